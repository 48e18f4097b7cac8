/*
 * Shows a contract from an OpenContractPacket and lets the player edit it. The constructor copies
 * the packet's blank name, description, ties and time into fields, and build lays out template
 * components from them, dropping the editing buttons once a draft exists. Popups and per-tie panes
 * change those fields, and each updop* method re-renders its part and sets dirty. sync sends the
 * edited blank only while dirty, and always before any action packet; the close hook calls it with
 * no action. Which action buttons appear depends on whether a draft or signature exists and
 * whether this player drafted.
 */
package brisavo.chitinous.gui;

import brisavo.chitinous.Ties;
import brisavo.chitinous.component.item.BlankComponent;
import brisavo.chitinous.component.item.SignComponent;
import brisavo.chitinous.law.Choice;
import brisavo.chitinous.law.Law;
import brisavo.chitinous.law.Namer;
import brisavo.chitinous.law.Tie;
import brisavo.chitinous.net.Syncer;
import brisavo.chitinous.net.c2s.BlankPacket;
import brisavo.chitinous.net.c2s.DraftPacket;
import brisavo.chitinous.net.c2s.RevisePacket;
import brisavo.chitinous.net.c2s.SignPacket;
import brisavo.chitinous.net.c2s.VerifyPacket;
import brisavo.chitinous.net.s2c.OpenContractPacket;

import io.wispforest.owo.network.ClientAccess;
import io.wispforest.owo.ui.base.BaseUIModelScreen;
import io.wispforest.owo.ui.component.ButtonComponent;
import io.wispforest.owo.ui.component.Components;
import io.wispforest.owo.ui.component.ItemComponent;
import io.wispforest.owo.ui.component.LabelComponent;
import io.wispforest.owo.ui.component.SlimSliderComponent;
import io.wispforest.owo.ui.component.TextAreaComponent;
import io.wispforest.owo.ui.component.TextBoxComponent;
import io.wispforest.owo.ui.container.CollapsibleContainer;
import io.wispforest.owo.ui.container.Containers;
import io.wispforest.owo.ui.container.FlowLayout;
import io.wispforest.owo.ui.container.GridLayout;
import io.wispforest.owo.ui.container.ScrollContainer;
import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.Insets;
import io.wispforest.owo.ui.core.Sizing;
import io.wispforest.owo.ui.core.Surface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1074;
import net.minecraft.class_1268;
import net.minecraft.class_167;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_5455;
import net.minecraft.class_632;
import net.minecraft.class_6880;
import net.minecraft.class_8779;

@Environment(EnvType.CLIENT)
public class ContractScreen extends BaseUIModelScreen<FlowLayout> {
    private String name;
    private String desc;
    private List<Tie> ties;
    /**
     * Slider value; anything above 7 is shown as unlimited by updoptime.
     */
    private byte time;
    private class_1268 hand;
    private OpenContractPacket packet;
    /**
     * True only when a draft exists and its drafter matches the local player; sync also sets it
     * after sending a DraftPacket.
     */
    private boolean drafter = false;
    private boolean signer = false;
    /**
     * Stays null unless this player is the signer and the advancement built from the draft id is
     * found; updopties then marks each tie done or not.
     */
    private class_167 progress = null;
    private class_5455 manager;
    private Namer.Context context;
    /**
     * Set by every updop* call, cleared by build and by sync once the blank is sent.
     */
    private boolean dirty = false;

    public ContractScreen(OpenContractPacket packet, ClientAccess access) {
        super(FlowLayout.class, Ties.id("contract"));
        name = packet.blank().name();
        desc = packet.blank().desc();
        // Copied so adding or removing ties here leaves the packet's list untouched; the Tie
        // objects themselves are shared.
        ties = new ArrayList<>(packet.blank().ties());
        time = packet.blank().time();
        this.packet = packet;
        hand = packet.hand();
        manager = access.player().method_37908().method_30349();
        context = new Namer.Context(class_1074::method_4663,
                manager.method_46762(Ties.REGISTRIES.LOCALIZER.key()));
        drafter = packet.draft().map(d -> d.drafter().equals(access.player().method_5667())).orElse(false);
        signer = packet.sign().map(s -> s.signer().equals(access.player().method_5667())).orElse(false);
        // The lambda's local manager shadows the field of the same name, so the field is not
        // changed here.
        if (signer)
            packet.draft().ifPresent(draft -> {
                class_632 manager = access.runtime().method_1562().method_2869();
                class_8779 adv = manager.method_53815(Ties.id(draft.id().toString()));
                if (adv != null)
                    progress = manager.field_3681.get(adv);
            });
        // Runs last so every field build reads is already set.
        access.runtime().method_1507(this);
    }

    private String key(String name) {
        return "gui.chitinous_ties.contract." + name;
    }

    /**
     * args are key/value pairs, e.g. ("t", key("sign")) gives the map {t →
     * gui.chitinous_ties.contract.sign}; template parameters not in the map resolve to null
     * through map::get.
     */
    private <T extends Component> T templ(Class<T> type, String id, String... args) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) // an odd last element is ignored
            map.put(args[i], args[i + 1]);
        return model.expandTemplate(type, id, map::get, str -> null);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    protected void build(FlowLayout root) {
        FlowLayout main = component(FlowLayout.class, "main");
        ButtonComponent modname = component(ButtonComponent.class, "entitle");
        modname.onPress(ACTIONS::title);
        ButtonComponent moddesc = component(ButtonComponent.class, "describe");
        moddesc.onPress(ACTIONS::describe);
        ButtonComponent modties = component(ButtonComponent.class, "negotiate");
        modties.onPress(ACTIONS::negotiate);
        SlimSliderComponent modtime = root.childById(SlimSliderComponent.class, "time");
        modtime.value(time);
        // The slider value is narrowed through int to byte, so 3.0 becomes 3.
        modtime.onChanged().subscribe(value -> {
            time = (byte)(int)value;
            updoptime();
        });

        // if a draft has been made, configurable info above shouldn't be shown
        if (packet.draft().isPresent()) {
            main.removeChild(modname);
            main.removeChild(moddesc);
            main.removeChild(modties);
            main.removeChild(modtime);
        }

        // With an anchor, the label uses the "full" key when the bundle's method_57426 is above
        // zero, else "anchor"; without one, the label is removed only when that count is zero.
        packet.rewards().anchor().ifPresentOrElse(gp -> {
            class_2561 dim = class_2561.method_43471(context.entry(gp.comp_2207().method_41185(), gp.comp_2207().method_29177()));
            class_2561 pos = class_2561.method_43469("namer.chitinous_ties.coordinate.pos", gp.comp_2208().method_10263(), gp.comp_2208().method_10264(), gp.comp_2208().method_10260());
            String key = packet.rewards().bundle().method_57426() > 0 ? "full" : "anchor";
            component(LabelComponent.class, "rewards").text(class_2561.method_43469(key("rewards." + key), pos, dim));
        }, () -> {
            if (packet.rewards().bundle().method_57426() == 0)
                main.removeChild(component(LabelComponent.class, "rewards"));
        });

        FlowLayout bound = root.childById(FlowLayout.class, "binds");
        // Items are added seven to a row, so 10 stacks give rows of 7 and 3.
        if (packet.rewards().bundle().method_57426() == 0)
            component(FlowLayout.class, "bindmain").removeChild(bound);
        else {
            FlowLayout row = null;
            for (class_1799 is : packet.rewards().bundle().method_57421()) {
                if (row == null || row.children().size() == 7)
                    bound.child(row = Containers.horizontalFlow(Sizing.content(), Sizing.content()));
                row.child(templ(ItemComponent.class, "item").stack(is));
            }
        }

        // No draft gives a draft button; a draft without a signature gives sign, plus revise for
        // the drafter; once signed, only the drafter gets verify, and only while unverified.
        if (!packet.draft().isPresent())
            mkbtn("draft", ACTIONS.exit(new DraftPacket(hand)));
        else if (!packet.sign().isPresent()) {
            mkbtn("sign", ACTIONS.exit(new SignPacket(hand)));
            if (drafter)
                mkbtn("revise", ACTIONS.exit(new RevisePacket(hand)));
        } else if (drafter && !packet.sign().map(SignComponent::verified).orElse(false))
            mkbtn("verify", ACTIONS.exit(new VerifyPacket(hand)));

        packet.draft().ifPresent(draft ->
                component(LabelComponent.class, "drafter").text(class_2561.method_43469(key("drafter"), draft.name())
                        .method_27694(s -> s.method_10978(true))));
        packet.sign().ifPresent(sign ->
                component(LabelComponent.class, "signer").text(class_2561.method_43469(key("signer"), sign.name())
                        .method_27694(s -> s.method_10978(true))));

        // if neither has happened, don't show who's involved
        if (!packet.draft().isPresent() && !packet.sign().isPresent())
            main.removeChild(component(GridLayout.class, "credit"));

        // Each updop call sets dirty, so it is reset afterwards; otherwise closing an unedited
        // screen would still send a BlankPacket.
        updopname();
        updopdesc();
        updopties();
        updoptime();
        dirty = false;
    }

    @Override
    public void method_25432() { // when the screen is closed
        super.method_25432();
        // With no action packet, this only sends pending edits.
        sync(null);
    }

    /**
     * The BlankPacket with the current fields is sent before the action packet, so the edits go
     * out first; after a DraftPacket the player counts as drafter.
     */
    private void sync(Record packet) {
        if (dirty) {
            BlankComponent blank = new BlankComponent(name, desc, ties, time);
            Ties.CHANNEL.clientHandle().send(new BlankPacket(blank, hand));
            dirty = false;
        }
        if (packet != null) {
            if (packet instanceof DraftPacket) drafter = true;
            Ties.CHANNEL.clientHandle().send(packet);
        }
    }

    private void updopname() {
        LabelComponent top = component(LabelComponent.class, "title");
        top.text(BlankComponent.title(name));
        dirty = true;
    }

    private void updopdesc() {
        FlowLayout dlec = component(FlowLayout.class, "description");
        dlec.clearChildren();
        // A description with no newline, or an empty one, still yields exactly one label.
        for (String s : desc.split("\n")) { // split user-intended newlines
            LabelComponent l = templ(LabelComponent.class, "label");
            dlec.child(l.text(class_2561.method_43470(s)).margins(Insets.bottom(5)));
        }
        dirty = true;
    }

    private void updopties() {
        FlowLayout tlis = component(FlowLayout.class, "ties");
        tlis.clearChildren();
        for (int i = 0; i < ties.size(); i++) {
            String tie = "bullet-tie";
            if (progress != null)
                tie = progress.method_737(String.valueOf(i)).method_784() ? "yes-tie" : "no-tie";
            FlowLayout l = templ(FlowLayout.class, tie);
            l.childById(LabelComponent.class, "tyxt").text(ties.get(i).contract(context));
            tlis.child(l);
        }
        // component gives null here once a draft exists, because build only adds the draft button
        // when there is no draft.
        ButtonComponent draft = component(ButtonComponent.class, "draft"); // no drafting once all ties have been deleted
        if (draft != null) draft.active(ties.size() != 0);
        dirty = true;
    }

    private void updoptime() {
        LabelComponent limit = component(LabelComponent.class, "limit");
        // A time of 8 shows the unlimited text; a time of 3 shows "3".
        class_2561 days = time > 7 ? class_2561.method_43471(key("unlimited")) : class_2561.method_43470(String.valueOf(time));
        limit.text(class_2561.method_43469(key("time"), days));
        dirty = true;
    }

    /**
     * Builds one collapsible pane per tie with a text box for each distinct choice; typing writes
     * the value into the tie's inputs under that choice and re-renders the tie list, and the
     * remove button drops the tie from both the list and the pane.
     */
    private void mktie(FlowLayout details, Tie tie, boolean open) {
        Sizing fill = Sizing.fill(100);
        Sizing cont = Sizing.content();
        FlowLayout pane = templ(FlowLayout.class, "pane");
        CollapsibleContainer ret = Containers.collapsible(fill, cont, Law.text(tie.law()), open);
        ret.child(pane);
        tie.choices().distinct().forEach(cent -> {
            Choice choice = cent.comp_349();
            TabTextComponent txt = new TabTextComponent(fill, tie.get(cent));
            // A leading '#' switches to tag suggestions and is stripped before matching; the first
            // suggestion starting with the typed text supplies its remainder, e.g. typed "#sto"
            // with "stone" gives "ne", "stone" gives an empty string, and no match gives null.
            TextBoxComponent.OnChanged sugg = value -> {
                boolean tag = value.length() > 0 && value.charAt(0) == '#'; // tag searching
                String norm = value.substring(tag ? 1 : 0);
                txt.method_1887(Syncer.<String>suggest(manager, tie, choice, tag).filter(s -> s.startsWith(norm)).findFirst()
                        .map(s -> s.substring(norm.length())).orElse(null)); // if result is fully typed, empty suggestion
            };
            txt.method_1880(128); // allow longer inputs
            txt.onChanged().subscribe(value -> {
                sugg.onChanged(value);
                tie.inputs().put(cent, value);
                updopties();
            });
            // Focus gained recomputes the suggestion from the current text, since losing focus
            // cleared it.
            txt.focusGained().subscribe(x -> {
                sugg.onChanged(txt.method_1882());
                txt.method_1872(true);
            });
            // Clearing the suggestion lets Tab in TabTextComponent cycle focus instead of
            // completing.
            txt.focusLost().subscribe(() -> txt.method_1887(null));
            pane.child(Components.label(Choice.text(cent)).tooltip(Choice.tooltip(cent)));
            pane.child(txt.margins(Insets.bottom(5)));
        });
        ret.child(Components.button(class_2561.method_43471(key("remove")), button -> {
            ties.remove(tie);
            ret.remove();
            updopties();
        }).horizontalSizing(fill));
        details.child(ret);
        // Only newly opened panes are scrolled to, which happens when newTie adds one.
        if (open && details.parent() instanceof ScrollContainer scroll)
            scroll.scrollTo(ret);
    }

    /**
     * The button is given id l, which is how updopties finds the "draft" button later.
     */
    private void mkbtn(String l, Consumer<ButtonComponent> action) {
        ButtonComponent butt = templ(ButtonComponent.class, "button", "t", key(l));
        uiAdapter.rootComponent.child(butt.onPress(action).id(l));
    }

    /**
     * zIndex 100 keeps the overlay above the screen's other children.
     */
    private <T extends Component> T popup(T t) {
        uiAdapter.rootComponent.child(Containers.overlay(t).surface(Surface.VANILLA_TRANSLUCENT).zIndex(100));
        return t;
    }

    /**
     * Button handlers, each reached through the ACTIONS field by method reference.
     */
    @Environment(EnvType.CLIENT)
    private class Actions {
        protected void title(ButtonComponent button) {
            FlowLayout overlay = popup(templ(FlowLayout.class, "entitler"));
            TextBoxComponent input = overlay.childById(TextBoxComponent.class, "input");
            input.method_1852(name);
            input.onChanged().subscribe(value -> {
                name = value;
                updopname();
            });
        }

        protected void describe(ButtonComponent button) {
            FlowLayout overlay = popup(templ(FlowLayout.class, "describer"));
            TextAreaComponent input = overlay.childById(TextAreaComponent.class, "input");
            input.method_44400(desc);
            input.onChanged().subscribe(value -> {
                desc = value;
                updopdesc();
            });
        }

        protected void negotiate(ButtonComponent button) {
            GridLayout overlay = popup(templ(GridLayout.class, "negotiator"));
            FlowLayout tomain = overlay.childById(FlowLayout.class, "details");
            overlay.childById(TextBoxComponent.class, "search").onChanged().subscribe(ACTIONS::search);
            for (Tie tie : ties)
                mktie(tomain, tie, false);
            // An empty query matches every visible law.
            search(""); // populate law list on open
        }

        /**
         * Replaces the "new" list with visible laws whose displayed text contains the query
         * ignoring case, sorted by that text with a case-sensitive compare.
         */
        protected void search(String value) {
            String lower = value.toLowerCase();
            component(FlowLayout.class, "new").clearChildren().children(manager.method_30530(Ties.REGISTRIES.LAW.key()).method_40270()
                    .filter(Tie::visible).filter(law -> Law.text(law).getString().toLowerCase().contains(lower))
                    .sorted((a, b) -> Law.text(a).getString().compareTo(Law.text(b).getString())).map(law -> {
                        FlowLayout l = templ(FlowLayout.class, "law");
                        l.childById(ButtonComponent.class, "add").onPress(newTie(law));
                        // The icon is inserted at index 1, between the template's own children.
                        l.child(1, Components.item(new class_1799(law.comp_349().icon())).tooltip(Law.tooltip(law)));
                        l.childById(LabelComponent.class, "name").text(Law.text(law)).tooltip(Law.tooltip(law));
                        return l;
                    }).toList());
        }

        /**
         * The new tie starts with empty inputs and its pane is opened and scrolled into view.
         */
        protected Consumer<ButtonComponent> newTie(class_6880<Law> law) {
            return button -> {
                Tie tie = new Tie(law, new HashMap<>());
                ties.add(tie);
                mktie(component(FlowLayout.class, "details"), tie, true);
                updopties(); // re-enables drafting now that a tie exists
            };
        }

        /**
         * sync clears dirty before method_25419 runs, so if that leads to method_25432, its
         * sync(null) sends nothing more.
         */
        protected Consumer<ButtonComponent> exit(Record packet) {
            return button -> {
                sync(packet);
                method_25419();
            };
        }
    }

    private final Actions ACTIONS = new Actions();
}
