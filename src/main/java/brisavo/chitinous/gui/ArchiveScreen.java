/*
 * Client screen for sorting archived contracts from an OpenArchivePacket. It has two modes, signed
 * contracts and cancelled carbons, and each keeps the entries still listed and the draft ids acted
 * on. A search box filters the current mode by blank name. Closing sends both id lists and pos
 * back in an ArchivePacket.
 */
package brisavo.chitinous.gui;

import brisavo.chitinous.Ties;
import brisavo.chitinous.net.c2s.ArchivePacket;
import brisavo.chitinous.net.s2c.OpenArchivePacket;

import io.wispforest.owo.network.ClientAccess;
import io.wispforest.owo.ui.base.BaseUIModelScreen;
import io.wispforest.owo.ui.component.ButtonComponent;
import io.wispforest.owo.ui.component.LabelComponent;
import io.wispforest.owo.ui.component.TextBoxComponent;
import io.wispforest.owo.ui.container.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1074;
import net.minecraft.class_2338;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class ArchiveScreen extends BaseUIModelScreen<FlowLayout> {
    private final Mode contracts;
    private final Mode carbons;
    private Mode current;

    private class_2338 pos;
    private UUID usid;
    private ButtonComponent disabled = null;

    public ArchiveScreen(OpenArchivePacket packet, ClientAccess access) {
        super(FlowLayout.class, Ties.id("archive"));
        // The user label shows the drafter's name for signed contracts and the signer's name for
        // carbons.
        contracts = new Mode(packet.contracts(), new ArrayList<>(), e -> e.draft().name(), "signed");
        carbons = new Mode(packet.cancelled(), new ArrayList<>(), e -> e.sign().name(), "carbon");
        current = contracts;

        pos = packet.pos();
        usid = access.player().method_5667();
        // Comes last so contracts, carbons, current, pos and usid are all set before the runtime
        // receives this screen.
        access.runtime().method_1507(this);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    protected void build(FlowLayout root) {
        var search = component(TextBoxComponent.class, "search");
        search.onChanged().subscribe(text -> {
            // Case-insensitive contains on the blank name, an empty name being matched as the
            // contract key's method_4662 text: typing "Bo" keeps "Boat deal" and drops "Fence".
            var low = text.toLowerCase();
            var def = class_1074.method_4662("item.chitinous_ties.contract");

            mode(current.inputs().stream().filter(in -> {
                var s = in.blank().name();
                return ((s.isEmpty()) ? def : s).toLowerCase().contains(low);
            }).toList());
        });
        // The button whose id equals the current mode's key starts disabled, marking the active
        // mode.
        disabled = component(ButtonComponent.class, current.key());
        disabled.active(false);

        component(ButtonComponent.class, "signed").onPress(press(search, contracts));
        component(ButtonComponent.class, "carbon").onPress(press(search, carbons));

        mode(current.inputs());
    }

    @Override
    public void method_25432() {
        super.method_25432();
        Ties.CHANNEL.clientHandle().send(new ArchivePacket(contracts.outputs(), carbons.outputs(), pos));
    }

    private Consumer<ButtonComponent> press(TextBoxComponent search, Mode to) {
        return button -> {
            // Re-enables the old mode's button before disabling the pressed one; current is set
            // before mode() because mode reads its key and user function.
            disabled.active(true);
            disabled = button.active(false);
            search.text("");
            current = to;
            mode(to.inputs());
        };
    }

    private void mode(List<OpenArchivePacket.Entry> filtered) {
        var ents = component(FlowLayout.class, "entries");
        ents.clearChildren();

        if (filtered.size() == 0) {
            ents.child(model.expandTemplate(LabelComponent.class, "empty", v -> current.key(), v -> null));
            return;
        }

        for (var ins : filtered) {
            var name = ins.blank().title();
            var user = current.user().apply(ins);
            var ent = model.expandTemplate(FlowLayout.class, "entry", v -> current.key(), v -> null);

            var lab = ent.childById(LabelComponent.class, "name").text(name);
            if (!ins.blank().desc().isEmpty()) {
                lab.tooltip(Arrays.stream(ins.blank().desc().split("\n")).map(class_2561::method_43470).map(t -> (class_2561) t).toList());
            }
            ent.childById(LabelComponent.class, "user").text(class_2561.method_43470(user));
            ent.childById(ButtonComponent.class, "act").onPress(button -> {
                // Entries are rebuilt on each mode switch, so current is this entry's mode; the
                // entry leaves the full input list, not only the filtered view.
                current.inputs().remove(ins);
                current.outputs().add(ins.draft().id());

                // Removing a signed contract this player drafted also lists it under carbons,
                // where acting on it records its id in carbons.outputs.
                if (current == contracts && ins.draft().drafter().equals(usid)) {
                    carbons.inputs().add(ins);
                }

                ent.remove();
            });

            ents.child(ent);
        }
    }

    /**
     * inputs are entries still listed, outputs the draft ids acted on, user picks the user label
     * text, and key is both the button id and the template parameter.
     */
    @Environment(EnvType.CLIENT)
    private record Mode(List<OpenArchivePacket.Entry> inputs, List<UUID> outputs,
                        Function<OpenArchivePacket.Entry, String> user, String key) {
    }
}
