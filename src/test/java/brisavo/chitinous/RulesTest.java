// The rules, branches and error paths the features rest on.
package brisavo.chitinous;

import static brisavo.chitinous.Harness.*;
import static org.junit.jupiter.api.Assertions.*;

import brisavo.absops.*;
import brisavo.absops.lib.GenericElement;
import brisavo.chitinous.component.entity.Contract;
import brisavo.chitinous.component.item.*;
import brisavo.chitinous.item.ContractItem;
import brisavo.chitinous.law.*;
import brisavo.chitinous.net.Syncer;
import brisavo.chitinous.net.c2s.*;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import host.Host;
import io.wispforest.owo.network.ServerAccess;
import java.util.*;
import java.util.function.Function;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class RulesTest {
    /**
     * Builds a contract from a single tie and returns the "conditions" object of its first
     * criterion's data JSON. It throws Broken when the tie is refused.
     */
    static JsonObject cond(class_3222 p, String tie) throws Broken {
        return from(p, tie).criteria().get(0).data().json().getAsJsonObject().getAsJsonObject("conditions");
    }

    static JsonObject pred(class_3222 p, String tie) throws Broken {
        // The first entry of the "player" array inside those conditions.
        return cond(p, tie).getAsJsonArray("player").get(0).getAsJsonObject();
    }

    /**
     * Writes a UUID as four signed 32-bit ints, from the high bits down, which is the form the
     * tests compare against in contract JSON. For 00000001-0000-0002-0000-000300000004, most =
     * 0x0000000100000002 gives 1 and 2, and least gives 3 and 4, so the result is [1,2,3,4].
     */
    static String ints(UUID u) {
        long m = u.getMostSignificantBits(), l = u.getLeastSignificantBits();
        return "[" + (int) (m >> 32) + "," + (int) m + "," + (int) (l >> 32) + "," + (int) l + "]";
    }

    @Test void contractFromFormats() throws Exception {
        class_3222 q = join(), o = join();
        // q's jump stat is set to 4 before drafting, and the expected condition carries base 4
        // with offset 1.
        run("as " + q.method_5820(), "stat minecraft:custom minecraft:jump 4");
        assertEquals("{\"type\":\"minecraft:custom\",\"stat\":\"minecraft:jump\",\"base\":4,\"offset\":1}", cond(q, tie("statistic")).toString());
        assertEquals("{Inventory:[{id:\"minecraft:diamond\"}]}", pred(q, tie("carry")).getAsJsonObject("predicate").get("nbt").getAsString());
        assertEquals("{Inventory:[{id:\"minecraft:diamond\",components:{\"minecraft:custom_name\":'{\"text\":\"Bob\"}',\"minecraft:lore\":['{\"text\":\"hi\"}']}}]}",
                pred(q, tie("carry", "name", "Bob", "lore", "hi")).getAsJsonObject("predicate").get("nbt").getAsString());
        Contract keep = from(q, tie("keep", "slot", "offhand", "verified", "yes"));
        JsonObject eq = keep.criteria().get(0).data().json().getAsJsonObject().getAsJsonObject("conditions").getAsJsonArray("player").get(0).getAsJsonObject()
                .getAsJsonObject("predicate").getAsJsonObject("equipment");
        assertEquals(Set.of("offhand"), eq.keySet());
        var comps = eq.getAsJsonObject("offhand").getAsJsonObject("predicates").getAsJsonArray("chitinous_ties:component");
        assertEquals(ints(keep.draft().id()), comps.get(0).getAsJsonObject().getAsJsonObject("test").get("id").toString());
        assertEquals("{\"verified\":true}", comps.get(1).getAsJsonObject().get("test").toString());
        assertFalse(pred(q, tie("keep")).toString().contains("verified"));
        assertTrue(pred(q, tie("keep")).toString().contains("\"mainhand\""));
        assertEquals("{\"condition\":\"chitinous_ties:coplayer\",\"predicate\":{\"distance\":{\"absolute\":{\"max\":16.0}}}}", pred(q, tie("company")).toString());
        // An empty distance input drops the distance bound, and the named player appears as its
        // UUID in int-array form.
        assertEquals("{\"condition\":\"chitinous_ties:coplayer\",\"player\":" + ints(o.method_5667()) + "}", pred(q, tie("company", "player", o.method_5820(), "distance", "")).toString());
        Contract visit = from(q, tie("visit", "x_min", "1", "x_max", "3"));
        // Without a times input the count is 3, while x_max 3 becomes max 4.0, one above the
        // input.
        assertEquals(3, visit.criteria().get(0).count());
        assertTrue(visit.criteria().get(0).data().json().toString().contains("\"location\":{\"position\":{\"x\":{\"min\":1.0,\"max\":4.0}}}"));
        // An empty times input is refused outright, unlike the empty distance at 157, which only
        // removes the bound.
        assertEquals("count must be 1 or higher", err(q, tie("visit", "times", "")));
        assertEquals("templates cannot be empty", err(q, tie("nope")));
        // format is private and static, so it is reached by reflection. It returns a function that
        // renames keys.
        var format = Contract.class.getDeclaredMethod("format", Map.class);
        format.setAccessible(true);
        var lhs = new GenericCompound();
        lhs.put("format", new GenericString("lhs"));
        lhs.put("chitinous_ties:slot", new GenericString("1"));
        lhs.put("chitinous_ties:stat", new GenericString("2"));
        var choice = Map.of(Ties.id("slot"), new GenericString("mainhand"), Ties.id("stat"), new GenericString("offhand"));
        // Each chitinous_ties: key is renamed to the value the choice map gives its id, and
        // "format" is dropped. {format:lhs, slot:"1", stat:"2"} becomes
        // {"mainhand":"1","offhand":"2"}.
        assertEquals("{\"mainhand\":\"1\",\"offhand\":\"2\"}", ((Function<GenericCompound, GenericElement<?, ?>>) format.invoke(null, choice)).apply(lhs).json().toString());
    }

    @Test void sanitizerRefusals() {
        class_3222 q = join();
        // A LinkedHashMap keeps the cases in insertion order, and each tie string doubles as the
        // assertion message.
        Map<String, String> cases = new LinkedHashMap<>();
        cases.put(tie("statistic", "amount", "x"), "x is not a valid number");
        cases.put(tie("statistic", "amount", "0"), "0 must be at least 1.0");
        cases.put(tie("visit", "times", "65"), "65 must be at most 64.0");
        cases.put(tie("keep", "verified", "maybe"), "maybe must be either yes/true or no/false");
        cases.put(tie("statistic", "stat_type", "Bad Id"), "Bad Id is not a valid identifier");
        cases.put(tie("statistic", "stat_type", "minecraft:nope"), "minecraft:nope is not a valid minecraft:stat_type");
        cases.put(tie("statistic", "stat", "minecraft:nope"), "minecraft:nope is not a valid minecraft:custom_stat");
        cases.put(tie("carry", "item", "minecraft:nope"), "minecraft:nope is not a valid minecraft:item");
        cases.put(tie("visit", "dimension", "minecraft:nope"), "minecraft:nope is not a valid minecraft:dimension");
        cases.put(tie("company", "player", "Nobody"), "player \"Nobody\" not recognized");
        // x_max 1 is reported as 2.0, matching the one-up shift pinned at 159.
        cases.put(tie("visit", "x_min", "5", "x_max", "1"), "5.0 must be less than 2.0");
        cases.put(tie("visit", "y_min", "a"), "a is not a valid number");
        cases.put(tie("vigor", "minimum", "much"), "much is not a valid number");
        cases.forEach((t, msg) -> assertEquals(msg, err(q, t), t));
        // For a tag input, only the start of the message is fixed: the id without its '#'.
        assertTrue(err(q, tie("vigor", "attribute", "#minecraft:nope")).startsWith("minecraft:nope is not a valid "));
        // times 64 is the highest accepted value (65 fails at 178), and this pairing of x bounds
        // still builds.
        assertEquals("none", err(q, tie("visit", "x_min", "1", "x_max", "0", "times", "64")));
    }

    @Test void tieEndecFallbackAndDefaults() {
        join();
        var ops = Host.server().method_30611().method_57093(JsonOps.INSTANCE);
        // This blank has three ties. The first is a known law with a known input, an unknown key
        // and times. The second has an unknown law. The third is a known law with a single amount.
        BlankComponent b = blank(tie("statistic", "amount", "1", "nope", "x", "times", "3") + "," + tie("nope", "amount", "4") + "," + tie("statistic", "amount", "5"), 8);
        assertFalse(Tie.visible(b.ties().get(1).law()));
        assertTrue(Tie.visible(b.ties().get(0).law()));
        // The first tie keeps one input after decoding, yet the encoding below lists it with empty
        // inputs. The unknown law comes back as chitinous_ties:fallback with no inputs.
        assertEquals(1, b.ties().get(0).inputs().size());
        assertEquals("[{\"law\":\"chitinous_ties:statistic\",\"inputs\":[]},{\"law\":\"chitinous_ties:fallback\",\"inputs\":[]},{\"law\":\"chitinous_ties:statistic\",\"inputs\":[{\"k\":\"chitinous_ties:amount\",\"v\":\"5\"}]}]",
                Ties.COMPONENTS.BLANK.method_57875().encodeStart(ops, b).getOrThrow().getAsJsonObject().get("ties").toString());
    }

    @Test void verifyChainsAndMaxCriteria() {
        class_3222 p = join();
        signed(p, tie("visit"));
        var adv = adv(p).advancements().iterator().next().comp_1920();
        // A default visit yields three requirement groups in this order: 0-1, 0-2, 0.
        assertEquals(List.of(List.of("0-1"), List.of("0-2"), List.of("0")), adv.comp_1916().stream().map(List::copyOf).toList());
        String id = Ties.id(only(p).draft().id().toString()).toString();
        assertFalse(adv.comp_1915().get("0-1").toString().contains(id));
        // Each later criterion's data names the contract id with the previous criterion set to
        // true, so the three criteria form a chain: 0-1, then 0-2, then 0.
        assertTrue(adv.comp_1915().get("0-2").toString().contains(id + "={0-1=true}") && adv.comp_1915().get("0").toString().contains(id + "={0-2=true}"));
        run("stat minecraft:custom minecraft:jump 1", "stat minecraft:custom minecraft:jump 2");
        assertEquals(1, adv(p).contracts().size());
        // The contract survives two stat commands and is gone after the third, one command per
        // link of the chain.
        run("stat minecraft:custom minecraft:jump 3");
        assertTrue(adv(p).contracts().isEmpty());
        try {
            // The config is shared by every test in the JVM, so the finally block restores 256.
            Ties.CONFIG.max_criteria(2);
            // With a cap of 2, the three-criterion visit is refused with a chat line and adds no
            // contract.
            assertTrue(signedSays(p, tie("visit")).contains("chat: Too many criteria or too high a count!"));
            Ties.CONFIG.max_criteria(3);
            assertFalse(signedSays(p, tie("visit")).contains("chat:"));
            // -1 lifts the cap, so five times-64 ties sign silently. The contracts total is then
            // 2: one from the cap-3 sign and one from this one.
            Ties.CONFIG.max_criteria(-1);
            assertFalse(signedSays(p, tie("visit", "times", "64"), tie("visit", "times", "64"), tie("visit", "times", "64"), tie("visit", "times", "64"), tie("visit", "times", "64")).contains("chat:"));
            assertEquals(2, adv(p).contracts().size());
        } finally { Ties.CONFIG.max_criteria(256); }
    }

    static String signedSays(class_3222 p, String... ties) {
        // signed() bypasses run(), so the buffer is reset here. The stow keeps each signed stack
        // when the next call overwrites the selected slot.
        BUF.reset();
        signed(p, ties);
        stow(p);
        return BUF.toString();
    }

    static List<Float> pos(class_3222 p, class_1799 s) {
        // Looks up the advancement registered under the contract's draft id and returns the two
        // floats of its display position.
        var d = adv(p).get(Ties.id(s.method_57824(Ties.COMPONENTS.DRAFT).id().toString())).get().comp_1920().comp_1913().get();
        return List.of(d.method_818(), d.method_819());
    }

    @Test void displayPositionsAndSlotReuse() {
        class_3222 p = join();
        List<class_1799> s = new ArrayList<>();
        List<List<Float>> at = new ArrayList<>();
        for (int i = 0; i < 6; i++) { s.add(signed(p, tie("statistic"))); at.add(pos(p, s.get(i))); stow(p); }
        // In column 1, the first five contracts fill rows 2, 3, 1, 4 and 0, and the sixth starts
        // column 2 at row 2.
        assertEquals(List.of(List.of(1f, 2f), List.of(1f, 3f), List.of(1f, 1f), List.of(1f, 4f), List.of(1f, 0f), List.of(2f, 2f)), at);
        // The order {2, 1} expires the contract at (1,1) first and then the one at (1,3).
        for (int i : new int[] {2, 1}) adv(p).expire(adv(p).contracts().get(s.get(i).method_57824(Ties.COMPONENTS.DRAFT).id()));
        at.clear();
        for (int i = 0; i < 3; i++) { at.add(pos(p, signed(p, tie("statistic")))); stow(p); }
        // The freed spots are reused in their original fill order, (1,3) before (1,1), not in
        // expiry order. The third new contract gets (2,1).
        assertEquals(List.of(List.of(1f, 3f), List.of(1f, 1f), List.of(2f, 1f)), at);
    }

    @Test void statCriterionConditions() {
        class_3222 p = join();
        run("stat minecraft:custom minecraft:jump 4");
        // The jump stat is 4 when signing with amount 3, so completion needs 7.
        signed(p, tie("statistic", "amount", "3"));
        // Changes to other stats, and jump 6, are still short of the target.
        run("stat minecraft:picked_up minecraft:diamond 9", "stat minecraft:custom chitinous_ties:completed 9", "stat minecraft:custom minecraft:jump 6");
        assertEquals(1, adv(p).contracts().size());
        run("stat minecraft:custom minecraft:jump 7");
        assertTrue(adv(p).contracts().isEmpty());
        // By now diamond pickups already stand at 9, set at 256.
        signed(p, tie("statistic", "stat_type", "minecraft:picked_up", "stat", "minecraft:diamond"));
        run("stat minecraft:custom minecraft:jump 20", "stat minecraft:picked_up minecraft:dirt 20");
        assertEquals(1, adv(p).contracts().size());
        // Reaching 10 completes the contract, while jump 20 and dirt pickups did not.
        run("stat minecraft:picked_up minecraft:diamond 10");
        assertTrue(adv(p).contracts().isEmpty());
    }

    @Test void predicatesRefuse() {
        class_3222 p = join(), o = join();
        // join() for o made o the acting player, so p is selected again before signing.
        run("as " + p.method_5820());
        for (String t : List.of(tie("carry"), tie("company", "player", o.method_5820()), tie("keep", "verified", "yes"))) { signed(p, t); stow(p); }
        signed(p, tie("keep"));
        stow(p);
        // With o gone and no diamond held, the stat change completes none of the four contracts.
        run("as " + o.method_5820(), "leave", "as " + p.method_5820(), "stat minecraft:custom minecraft:jump 1");
        assertEquals(4, adv(p).contracts().size());
        run("give minecraft:diamond", "stat minecraft:custom minecraft:jump 2");
        // After the diamond is given, the next stat change completes exactly one contract.
        assertEquals(3, adv(p).contracts().size());
    }

    @Test void syncerSuggestOrdering() throws Broken {
        join();
        var man = Host.server().method_30611();
        var choices = Broken.registry(man, Ties.REGISTRIES.CHOICE.key());
        Tie tie = blank(tie("statistic"), 8).ties().get(0);
        // Short paths come first, then full ids. chitinous_ties:completed appears only in full
        // form.
        assertEquals(List.of("custom", "killed", "picked_up", "minecraft:custom", "minecraft:killed", "minecraft:picked_up"),
                Syncer.suggest(man, tie, choices.method_10223(Ties.id("stat_type")), false).toList());
        assertEquals(List.of("jump", "minecraft:jump", "chitinous_ties:completed"), Syncer.suggest(man, tie, choices.method_10223(Ties.id("stat")), false).toList());
        // With an invalid stat_type, the stat choice offers nothing, so stat suggestions depend on
        // the tie's stat_type input.
        assertEquals(List.of(), Syncer.suggest(man, blank(tie("statistic", "stat_type", "Bad Id"), 8).ties().get(0), choices.method_10223(Ties.id("stat")), false).toList());
        assertEquals(List.of("the_end", "overworld", "the_nether", "minecraft:the_end", "minecraft:overworld", "minecraft:the_nether"),
                Syncer.suggest(man, tie, choices.method_10223(Ties.id("dimension")), false).toList());
    }

    static class_1799 stack(class_3222 p, boolean draft, boolean sign) {
        class_1799 s = new class_1799(Ties.ITEMS.CONTRACT);
        // Drafted stacks carry amount "9" and undrafted ones "2", so a copy can be told apart by
        // the value 9.
        s.method_57379(Ties.COMPONENTS.BLANK, blank(tie("statistic", "amount", draft ? "9" : "2"), 8));
        if (draft) s.method_57379(Ties.COMPONENTS.DRAFT, DraftComponent.from(p));
        if (sign) s.method_57379(Ties.COMPONENTS.SIGN, SignComponent.from(p));
        return s;
    }

    @Test void copyRecipeMatching() {
        class_3222 p = join();
        var inv = p.method_31548().field_7547;
        // The slots hold, in order: draft, draft, blank, blank, a dirt stack, and a signed draft.
        var put = List.of(stack(p, true, false), stack(p, true, false), stack(p, false, false), stack(p, false, false), new class_1799(class_7923.field_41178.method_10223(class_2960.method_60656("dirt"))), stack(p, true, true));
        for (int i = 0; i < put.size(); i++) inv.set(i, put.get(i));
        // These combinations are refused: two blanks, two drafts, a lone draft, and a draft with a
        // blank and dirt.
        for (String c : List.of("craft 2 3", "craft 0 1", "craft 0", "craft 0 2 4"))
            assertTrue(run(c).contains("no recipe matches"), c);
        // A signed draft, a draft and a blank together craft one contract.
        assertTrue(run("craft 5 0 2").contains("crafted 1 chitinous_ties:contract"));
        // Afterwards, exactly one undrafted stack holds amount 9, and slot 0 still carries DRAFT.
        assertEquals(1, inv.stream().filter(s -> !s.method_57826(Ties.COMPONENTS.DRAFT) && s.method_57824(Ties.COMPONENTS.BLANK) != null
                && s.method_57824(Ties.COMPONENTS.BLANK).ties().get(0).inputs().containsValue("9")).count());
        assertTrue(inv.get(0).method_57826(Ties.COMPONENTS.DRAFT));
    }

    @Test void archivePacketDistanceAndSounds() {
        class_3222 p = join();
        class_2338 far = new class_2338(0, 64, 20), near = new class_2338(0, 64, 3), air = new class_2338(-5, 64, -5);
        Host.place("chitinous_ties:archive", far);
        Host.place("chitinous_ties:archive", near);
        signedAnd(p);
        List<UUID> ids = new ArrayList<>(adv(p).contracts().keySet());
        BUF.reset();
        // Naming the archive at z=20 changes nothing and prints nothing.
        Ties.BLOCKS.ARCHIVE.packet(new ArchivePacket(ids, List.of(), far), new ServerAccess(p));
        assertEquals(2, adv(p).contracts().size());
        assertEquals("", BUF.toString());
        // At a spot with no archive, with one real id and one random id, only the break sound
        // plays and no particles appear.
        Ties.BLOCKS.ARCHIVE.packet(new ArchivePacket(List.of(ids.get(0), UUID.randomUUID()), List.of(), air), new ServerAccess(p));
        assertTrue(BUF.toString().contains("sound: chitinous_ties:break") && !BUF.toString().contains("particle"), BUF.toString());
        BUF.reset();
        // The first list cancels ids[1]. The second names ids[0] twice, yet yields one unsigned
        // draft stack and a single sound.
        Ties.BLOCKS.ARCHIVE.packet(new ArchivePacket(List.of(ids.get(1)), List.of(ids.get(0), ids.get(0)), near), new ServerAccess(p));
        String out = BUF.toString();
        assertTrue(out.contains("particle: minecraft:lava") && out.contains("particle: minecraft:enchant") && out.contains("sound: chitinous_ties:draft"), out);
        assertEquals(1, out.split("sound:").length - 1);
        assertTrue(adv(p).contracts().isEmpty());
        assertEquals(Set.of(ids.get(1)), adv(p).cancelled().keySet());
        assertEquals(1, p.method_31548().field_7547.stream().filter(s -> s.method_57826(Ties.COMPONENTS.DRAFT) && !s.method_57826(Ties.COMPONENTS.SIGN)).count());
    }

    static class_3222 signedAnd(class_3222 p) {
        signed(p, tie("statistic"));
        stow(p);
        signed(p, tie("statistic"));
        stow(p);
        return p;
    }

    @Test void expiredAddGoesToOfflineDraftersJournal() {
        class_3222 d = join(), s = join();
        String dn = d.method_5820();
        run("as " + dn, "leave", "as " + s.method_5820());
        // The drafter is offline when this time-1 contract is signed.
        signed(s, d, 1, tie("statistic"));
        // The signing timestamp is moved 2 * 86400 back, so adding this copy finds it expired. add
        // must neither throw nor keep it.
        Contract c = only(s), old = new Contract(c.blank(), c.draft(), new SignComponent(s.method_5667(), "", c.sign().timestamp() - 2 * 86400, false), c.rewards(), c.criteria());
        assertDoesNotThrow(() -> adv(s).add(old));
        assertTrue(adv(s).contracts().isEmpty() && adv(s).advancements().isEmpty());
        run("join " + dn);
        // The drafter is fetched anew after rejoining, and its cancelled map now holds the draft
        // id.
        assertEquals(Set.of(c.draft().id()), adv(p(dn)).cancelled().keySet());
    }

    @Test void handlersRefuse() {
        class_3222 p = join(), o = join();
        run("as " + p.method_5820());
        class_1799 s = signed(p, tie("statistic"));
        BUF.reset();
        ContractItem.sign(new SignPacket(class_1268.field_5808), new ServerAccess(p));
        // Re-signing prints exactly this single chat line and adds no contract.
        assertEquals("[" + p.method_5820() + "] chat: Contract already signed!\n", BUF.toString());
        assertEquals(1, adv(p).contracts().size());
        ContractItem.revise(new RevisePacket(class_1268.field_5808), new ServerAccess(p));
        assertTrue(s.method_57826(Ties.COMPONENTS.DRAFT));
        class_1799 d = stack(o, true, false);
        p.method_31548().field_7547.set(p.method_31548().field_7545, d);
        // A draft made by o keeps its DRAFT when p revises it.
        ContractItem.revise(new RevisePacket(class_1268.field_5808), new ServerAccess(p));
        assertTrue(d.method_57826(Ties.COMPONENTS.DRAFT));
        ContractItem.sign(new SignPacket(class_1268.field_5808), new ServerAccess(p));
        // method_57824 must be non-null here, so p's sign succeeded. p's verify still leaves
        // verified false.
        ContractItem.verify(new VerifyPacket(class_1268.field_5808), new ServerAccess(p));
        assertFalse(d.method_57824(Ties.COMPONENTS.SIGN).verified());
        class_1799 b = stack(p, false, false);
        p.method_31548().field_7547.set(p.method_31548().field_7545, b);
        // A stack with no draft cannot be signed.
        ContractItem.sign(new SignPacket(class_1268.field_5808), new ServerAccess(p));
        assertFalse(b.method_57826(Ties.COMPONENTS.SIGN));
        // A blank packet replaces the BLANK of an undrafted stack but leaves a drafted one
        // untouched (380).
        ContractItem.blank(new BlankPacket(BlankComponent.DEFAULT, class_1268.field_5808), new ServerAccess(p));
        assertEquals(BlankComponent.DEFAULT, b.method_57824(Ties.COMPONENTS.BLANK));
        p.method_31548().field_7547.set(p.method_31548().field_7545, d);
        ContractItem.blank(new BlankPacket(BlankComponent.DEFAULT, class_1268.field_5808), new ServerAccess(p));
        assertNotEquals(BlankComponent.DEFAULT, d.method_57824(Ties.COMPONENTS.BLANK));
    }
}
