// One short test per feature, driven through the console verbs' Host calls.
package brisavo.chitinous;

import static brisavo.chitinous.Harness.*;
import static org.junit.jupiter.api.Assertions.*;

import brisavo.chitinous.component.entity.Contract;
import brisavo.chitinous.component.item.SignComponent;
import brisavo.chitinous.component.world.Expirer;
import brisavo.chitinous.law.Broken;
import brisavo.chitinous.net.Syncer;
import host.Host;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ConsoleTest {
    /**
     * Shared script: give a contract, open it, choose entry #32 in the negotiate view, draft,
     * reopen and sign.
     */
    static final String[] TERMS = {"give chitinous_ties:contract", "use", "click negotiate", "click #32", "close", "click draft", "use", "click sign"};

    @Test void serverStart() throws IOException {
        String cfg = Files.readString(DIR.resolve("config/chitinous_ties.json5"));
        // The defaults the other tests rely on; config and clientDetails restore exactly these
        // after changing them.
        assertTrue(cfg.contains("\"contract_capacity\": 3") && cfg.contains("\"max_signs\": 64") && cfg.contains("\"max_criteria\": 256"), cfg);
        // Registration stores the very objects held in Ties' fields, under their lowercased field
        // names.
        assertSame(Ties.ITEMS.CONTRACT, class_7923.field_41178.method_10223(Ties.id("contract")));
        assertSame(Ties.BLOCKS.ARCHIVE, class_7923.field_41175.method_10223(Ties.id("archive")));
    }

    @Test void clientStart() {
        join();
        String out = run("give chitinous_ties:contract", "use", "close", "inv");
        // "0 of 3" comes from contract_capacity, here 3.
        assertTrue(out.contains("screen: opened chitinous_ties:contract") && out.contains("tooltip: [..........] 0 of 3"), out);
    }

    @Test void open() {
        join();
        String out = run("give chitinous_ties:contract", "use", "screen");
        // A fresh contract shows the default time of 8 and an inactive Draft button.
        for (String s : List.of("id=title \"Contract\"", "id=limit \"Days to complete: unlimited\"", "id=entitle \"Entitle\"", "id=negotiate", "id=time value=8", "id=draft \"Draft\" active=false"))
            assertTrue(out.contains(s), s + " in " + out);
    }

    @Test void terms() {
        class_3222 p = join();
        run("give chitinous_ties:contract", "use", "click entitle", "type input Jump for me", "close", "click describe", "type input Twice", "close",
                "click negotiate", "click #32", "type #53 ju<tab>", "type #55 2", "slide time 3", "close", "close");
        String out = run("use", "screen");
        assertTrue(out.contains("id=title \"Jump for me\"") && out.contains("\"Twice\"") && out.contains("\"Raise Jumps by 2\"") && out.contains("value=3"), out);
        var blank = held(p).method_57824(Ties.COMPONENTS.BLANK);
        // The terms survive closing and reopening: the slider's 3 is stored in BLANK.
        assertEquals(3, blank.time());
        // The inputs are sorted so the check does not depend on the order the map yields them.
        assertEquals("[2, jump]", blank.ties().get(0).inputs().values().stream().sorted().toList().toString());
    }

    @Test void rewards() {
        class_3222 p = join();
        String out = run("give chitinous_ties:contract", "give minecraft:dirt 64", "give minecraft:dirt 64", "give minecraft:diamond 5", "give minecraft:dirt 64", "stash 1", "stash 2", "stash 3", "stash 4", "stash 4", "inv");
        // Worked through ContractItem's capacity math: two full dirt stacks plus 5/64 of diamonds
        // leave 59/64, so 59 of the last 64 dirt go in and 5 stay in slot 4. The repeat click
        // finds no room left.
        assertTrue(out.contains("slot holds 5 minecraft:dirt |") && out.contains("slot 4 clicked: nothing happened") && out.contains("tooltip: [##########] 3 of 3 full, 59 Dirt, 5 Diamond, 64 Dirt, 64 Dirt"), out);
        out = run("unstash", "place chitinous_ties:anchor 4 64 4", "useon 4 64 4");
        // Unstashing into an empty slot takes out the newest stack first, the 59 dirt. Binding the
        // anchor draws the cube particle at its block.
        assertTrue(out.contains("slot 1 clicked: 1 chitinous_ties:contract | Contract, slot holds 59 minecraft:dirt") && out.contains("particle: minecraft:dust x192 on a cube outline (4.00, 64.00, 4.00)"), out);
        assertEquals(new class_2338(4, 64, 4), held(p).method_57824(Ties.COMPONENTS.ANCHOR).comp_2208());
        held(p).method_57379(Ties.COMPONENTS.BLANK, blank(tie("statistic"), 8));
        out = run("use", "click draft", "stash 1");
        // Once drafted, the contract refuses new rewards.
        assertTrue(held(p).method_57826(Ties.COMPONENTS.DRAFT) && out.contains("slot 1 clicked: nothing happened"), out);
    }

    @Test void draftRevise() {
        class_3222 p = join();
        String out = run("give chitinous_ties:contract", "use", "click negotiate", "click #32", "close", "click draft", "inv", "use", "screen");
        // Drafting adds the drafter line and removes the entitle control.
        assertTrue(out.contains("Drafted by " + p.method_5820()) && out.contains("id=drafter") && !out.contains("id=entitle"), out);
        out = run("click revise", "inv", "use", "screen");
        // Revising removes DRAFT, so editing comes back.
        assertTrue(!out.contains("Drafted by") && out.contains("id=entitle"), out);
    }

    @Test void sign() {
        class_3222 p = join();
        String out = run(TERMS) + run("inv");
        assertTrue(out.contains("Signed by " + p.method_5820() + ", 0 days ago"), out);
        Contract c = only(p);
        assertTrue(adv(p).get(c.id()).isPresent());
        assertEquals(Ties.id("root"), adv(p).get(c.id()).get().comp_1920().comp_1912().get());
        out = run("slot 1", "give chitinous_ties:contract", "use", "click negotiate", "click #32", "type #55 abc", "close", "click draft", "use", "click sign", "inv");
        // Signing with "abc" as a number fails with a chat message; no SIGN is written and the
        // contract count stays at 1.
        assertTrue(out.contains("chat: abc is not a valid number") && held(p).method_57824(Ties.COMPONENTS.SIGN) == null, out);
        assertEquals(1, adv(p).contracts().size());
    }

    @Test void verify() {
        class_3222 a = join(), b = join();
        run("as " + a.method_5820(), "give chitinous_ties:contract", "use", "click negotiate", "click #32", "close", "click draft", "pass " + b.method_5820(),
                "as " + b.method_5820(), "use", "click sign", "use", "click verify", "use", "click sign", "pass " + a.method_5820(), "as " + a.method_5820(), "use");
        assertFalse(held(a).method_57824(Ties.COMPONENTS.SIGN).verified());
        assertTrue(run("screen").contains("id=verify \"Verify\""));
        run("click verify");
        assertTrue(held(a).method_57824(Ties.COMPONENTS.SIGN).verified());
        // After verifying, the Verify control is gone.
        assertFalse(run("use", "screen").contains("id=verify"));
    }

    @Test void complete() {
        class_3222 p = join();
        // The stat is looked up the same way Ties registers it.
        class_3445<class_2960> done = class_3468.field_15419.method_14956(Ties.STATISTICS.COMPLETED.get());
        run("give chitinous_ties:contract", "give minecraft:dirt 7", "stash 1", "use", "click negotiate", "click #32", "close", "click draft", "use", "click sign");
        assertTrue(run("stat minecraft:custom minecraft:jump 1").contains("jump = 1"));
        // One jump completes the contract on the next tick.
        assertTrue(run("tick").contains("toast: Contract Fulfilled! - Contract"));
        assertTrue(run("inv").contains(": 7 minecraft:dirt"));
        // Completion returns the 7 stored dirt, clears the contract and its advancement, and
        // counts one completion.
        assertTrue(adv(p).contracts().isEmpty() && adv(p).advancements().isEmpty());
        assertEquals(1, p.method_14248().method_15025(done));
    }

    @Test void copy() {
        join();
        String out = run("give chitinous_ties:contract", "give chitinous_ties:contract", "use", "click entitle", "type input Copy me", "close", "click negotiate", "click #32", "close", "click draft", "craft 0 1", "inv");
        // The crafted copy keeps the title but has no "Drafted by" line.
        assertTrue(out.contains("crafted 1 chitinous_ties:contract | Copy me\n") && out.contains("slot 0*: 1 chitinous_ties:contract | Copy me | Drafted by")
                && out.contains("slot 1: 1 chitinous_ties:contract | Copy me (label"), out);
    }

    @Test void archive() {
        class_3222 p = join();
        run(TERMS);
        String out = run("place chitinous_ties:archive 2 64 -2", "useon 2 64 -2", "screen", "click act", "close");
        assertTrue(out.contains("screen: opened chitinous_ties:archive") && out.contains("sound: chitinous_ties:break") && out.contains("particle: minecraft:lava"), out);
        // Archiving moves the signed contract into cancelled, playing the break sound and lava
        // particles.
        assertTrue(adv(p).contracts().isEmpty() && adv(p).cancelled().size() == 1);
        out = run("useon 2 64 -2", "click carbon", "click act", "close", "inv");
        assertTrue(out.contains("sound: chitinous_ties:draft") && out.contains("slot 1: 1 chitinous_ties:contract | Contract | Drafted by"), out);
        // Carbon hands back a drafted copy and empties cancelled.
        assertTrue(adv(p).cancelled().isEmpty());
    }

    @Test void expiry() {
        class_3222 d = join(), s = join();
        signed(s, d, 1, tie("statistic"));
        // A copy whose signature timestamp is moved back 2 * 86400, two days in seconds, against a
        // limit of 1.
        Contract c = only(s), old = new Contract(c.blank(), c.draft(), new SignComponent(s.method_5667(), "", c.sign().timestamp() - 2 * 86400, false), c.rewards(), c.criteria());
        adv(s).contracts().put(c.draft().id(), old);
        Expirer.register(old, s.method_5667());
        run("tick 20");
        assertTrue(adv(s).contracts().isEmpty() && adv(s).advancements().isEmpty());
        // The expired contract is removed from the signer and kept as cancelled under the drafter.
        assertSame(old, adv(d).cancelled().get(c.draft().id()));
    }

    @Test void breakCommand() {
        class_3222 p = join();
        signed(p, tie("statistic"));
        String id = only(p).draft().id().toString(), n = p.method_5820();
        // Without a contract id the command fails; an operator gets the id suggested and the
        // command breaks that contract.
        assertTrue(run("/chitin break " + n).contains("command failed"));
        assertTrue(run("as Op", "suggest /chitin break " + n + " ").contains("suggestions: " + id));
        assertTrue(run("/chitin break " + n + " " + id).contains("chat: Broke 1 contracts"));
        assertTrue(adv(p).contracts().isEmpty());
    }

    static String console(Path dir, String mods, String... lines) throws Exception {
        Process pr = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-Dhost.dir=" + dir, "-Dhost.mods=" + mods,
                "-javaagent:target/chitinous_ties-1.0.0-agent.jar", "-cp", System.getProperty("java.class.path"), "host.Console").redirectErrorStream(true).start();
        // Closing the writer ends the child's input after "quit".
        try (Writer w = new OutputStreamWriter(pr.getOutputStream())) { w.write(String.join("\n", lines) + "\nquit\n"); }
        // Reading all output before waitFor keeps the child from blocking on a full pipe.
        String out = new String(pr.getInputStream().readAllBytes());
        pr.waitFor();
        return out;
    }

    @Test void restart() throws Exception {
        Path dir = Files.createTempDirectory("restart");
        String out = console(dir, "", "join Al", "give chitinous_ties:contract", "use", "click negotiate", "click #40", "close", "click draft", "use", "click sign",
                "stat minecraft:custom minecraft:jump 1");
        assertTrue(out.contains("Signed by Al") || out.contains("saved"), out);
        // A second run on the same directory still shows the signed contract, and later jumps
        // complete it, so it was saved to disk.
        out = console(dir, "", "join Al", "inv", "stat minecraft:custom minecraft:jump 2", "stat minecraft:custom minecraft:jump 3", "tick");
        assertTrue(out.contains("Signed by Al") && out.contains("toast: Contract Fulfilled!"), out);
    }

    @Test void anchor() {
        join();
        String on = run("place chitinous_ties:anchor 6 64 6", "power 6 64 6 on"), off = run("power 6 64 6 off"), again = run("power 6 64 6 on");
        assertTrue(on.contains("sound: minecraft:block.copper_bulb.turn_on") && on.contains("lit=true,powered=true] comparator 15"), on);
        assertTrue(off.contains("lit=true,powered=false] comparator 15") && !off.contains("sound"), off);
        // Power rising while lit turns the anchor off; falling changes nothing; rising again turns
        // it back on.
        assertTrue(again.contains("turn_off") && again.contains("lit=false,powered=true] comparator 0"), again);
    }

    @Test void predicates() throws Broken {
        class_3222 p = join(), q = join();
        run("as " + p.method_5820());
        signed(p, tie("vigor", "minimum", "21"));
        stow(p);
        for (String t : List.of(tie("vigor"), tie("company", "player", q.method_5820()))) { signed(p, t); stow(p); }
        signed(p, tie("keep"));
        // Four signed contracts; one jump clears three, leaving the one whose input is 21.
        assertEquals(4, adv(p).contracts().size());
        run("stat minecraft:custom minecraft:jump 1");
        assertEquals(1, adv(p).contracts().size());
        assertEquals("21", only(p).blank().ties().get(0).inputs().values().iterator().next());
    }

    @Test void root() {
        var root = Host.server().method_3851().method_12896(Ties.id("root")).comp_1920().comp_1913().get();
        // The root advancement's two float values are (0, 2) before and after /reload.
        assertEquals(List.of(0f, 2f), List.of(root.method_818(), root.method_819()));
        assertTrue(run("as Op", "/reload").contains("Reloading!"));
        root = Host.server().method_3851().method_12896(Ties.id("root")).comp_1920().comp_1913().get();
        assertEquals(List.of(0f, 2f), List.of(root.method_818(), root.method_819()));
    }

    @Test void sync() throws Broken {
        class_3222 p = join();
        var man = Host.server().method_30611();
        var choice = Broken.registry(man, Ties.REGISTRIES.CHOICE.key()).method_10223(Ties.id("dimension"));
        var tie = blank(tie("visit"), 8).ties().get(0);
        assertTrue(Syncer.suggest(man, tie, choice, false).toList().contains("minecraft:overworld"));
        // An empty suggestion packet clears the suggestions, and /reload fills them again.
        Syncer.set(new brisavo.chitinous.net.s2c.SyncSuggestionPacket(java.util.Map.of()), null);
        assertEquals(List.of(), Syncer.suggest(man, tie, choice, false).toList());
        run("as Op", "/reload");
        assertTrue(Syncer.suggest(man, tie, choice, false).toList().contains("minecraft:overworld"));
    }

    @Test void config() {
        class_3222 p = join();
        // CONFIG is static and shared by all tests, so the limit is restored in finally.
        Ties.CONFIG.max_signs(1);
        try {
            signed(p, tie("statistic"));
            stow(p);
            // Clearing the output buffer here means only the second signing's output is checked.
            BUF.reset();
            signed(p, tie("statistic"));
            assertTrue(BUF.toString().contains("chat: Too many contracts already signed!"), BUF.toString());
            assertEquals(1, adv(p).contracts().size());
        } finally { Ties.CONFIG.max_signs(64); }
        p = join();
        assertTrue(run("give chitinous_ties:contract", "use", "click negotiate", "click #32", "close", "close", "place chitinous_ties:anchor 800 64 800", "useon 800 64 800",
                "use", "click draft", "use", "click sign", "stat minecraft:custom minecraft:jump 1", "tick", "block 800 64 800").contains("lit=true"));
        var chunks = p.method_51469().method_14178();
        // 800 / 16 = 50, so the anchor lies in chunk (50, 50); the check is true two chunks away
        // and false three away.
        assertTrue(chunks.method_12123(50, 52) && !chunks.method_12123(50, 53));
    }

    @Test void compat() throws Exception {
        join();
        assertTrue(run("emi").contains("emi: chitinous_ties:copy shapeless from"));
        assertTrue(run("give chitinous_ties:contract", "use", "click negotiate", "type search carry", "click add", "close", "screen").contains("carrying Diamond\""));
        String out = console(Files.createTempDirectory("inline"), "inline", "join Al", "give chitinous_ties:contract", "use", "click negotiate", "type search carry", "click add", "close", "screen");
        // With the inline mod set, the same text also carries the item tag.
        assertTrue(out.contains("carrying Diamond[item:minecraft:diamond]\""), out);
    }

    @Test void clientDetails() {
        join();
        assertFalse(run("give chitinous_ties:contract", "inv").contains("label shown"));
        // A capacity of 5 shows in the tooltip as "0 of 5", and the finally block puts 3 back.
        Ties.CONFIG.contract_capacity(5);
        try {
            String out = run("use", "click negotiate", "click #32", "close", "close", "inv");
            assertTrue(out.contains("(label shown in item frames)") && out.contains("0 of 5"), out);
        } finally { Ties.CONFIG.contract_capacity(3); }
    }
}
