// Shared test helper: boots the host once, runs console lines through Console's own dispatch, captures printed lines.
package brisavo.chitinous;

import brisavo.chitinous.component.entity.*;
import brisavo.chitinous.component.item.*;
import brisavo.chitinous.item.ContractItem;
import brisavo.chitinous.law.Broken;
import brisavo.chitinous.net.c2s.*;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import host.Host;
import io.wispforest.owo.network.ServerAccess;
import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import net.minecraft.*;

/**
 * Every member is static, so the static block below runs once per JVM, on first use from any test
 * class. All tests therefore share one host, one temp directory, one output buffer and one name
 * counter, and state left by one test, such as players or config, is visible to the next.
 */
final class Harness {
    /**
     * All of System.out is captured here once the static block has run. run() resets it on entry,
     * so it returns only what those lines printed. Code that prints without going through run()
     * must call reset itself, as RulesTest.signedSays does.
     */
    static final ByteArrayOutputStream BUF = new ByteArrayOutputStream();
    /**
     * A new temp directory per JVM, published as the host.dir system property before Host.start()
     * is called.
     */
    static final Path DIR;
    /**
     * Console.run is static (it is invoked with a null receiver) and takes the split words plus
     * the raw line. It is reached through getDeclaredMethod and setAccessible.
     */
    private static final Method RUN;
    /**
     * Never reset, so the names join() hands out (P1, P2, …) stay unique across every test in the
     * JVM.
     */
    private static int n;

    static {
        try {
            DIR = Files.createTempDirectory("ties");
            System.setProperty("host.dir", DIR.toString());
            // Output is redirected before Host.start(), so anything the host prints while starting
            // also lands in BUF. Autoflush makes each println visible in BUF at once.
            System.setOut(new PrintStream(BUF, true, "UTF-8"));
            Host.start();
            RUN = host.Console.class.getDeclaredMethod("run", String[].class, String.class);
            RUN.setAccessible(true);
            // RUN is assigned just above, so run() already works here. This first player is named
            // Op, a name join() never produces because its names start with P.
            run("join Op");
        } catch (Exception e) { throw new ExceptionInInitializerError(e); }
    }

    /**
     * Each line is stripped and split on whitespace runs for the word array, while the second
     * argument keeps trailing whitespace: "  stat a b " gives ["stat","a","b"] and "stat a b ". An
     * empty line gives one empty word. A failure inside a command is printed as "error: <cause>"
     * and the remaining lines still run.
     */
    static String run(String... lines) {
        BUF.reset();
        for (String l : lines) {
            try { RUN.invoke(null, l.strip().split("\\s+"), l.stripLeading()); }
            catch (InvocationTargetException e) { System.out.println("error: " + e.getCause()); }
            catch (IllegalAccessException e) { throw new IllegalStateException(e); }
        }
        return BUF.toString();
    }

    // A fresh player, joined and acting.
    static class_3222 join() {
        // Pre-increment, so the first name is P1.
        String name = "P" + ++n;
        // After "as", later run() lines act as this new player, until another "as" or join()
        // changes it.
        run("join " + name, "as " + name);
        return p(name);
    }

    /**
     * The player is looked up by name on each call. After a leave and rejoin, this returns the new
     * object, while earlier references still point to the old one.
     */
    static class_3222 p(String name) { return Host.server().method_3760().method_14566(name); }

    static class_1799 held(class_3222 p) { return p.method_6047(); }

    /**
     * The ties text is spliced in as raw JSON, so it must be comma-joined tie() results. For
     * example, blank(tie("visit"), 8) parses
     * {"name":"T","desc":"","time":8,"ties":[{"law":"chitinous_ties:visit","inputs":{}}]}.
     * getOrThrow turns a failed decode into an exception, which fails the calling test.
     */
    static BlankComponent blank(String ties, int time) {
        String json = "{\"name\":\"T\",\"desc\":\"\",\"time\":" + time + ",\"ties\":[" + ties + "]}";
        return Ties.COMPONENTS.BLANK.method_57875().parse(Host.server().method_30611().method_57093(JsonOps.INSTANCE), JsonParser.parseString(json)).getOrThrow();
    }

    /**
     * inputs alternate key and value. Keys and the law get the chitinous_ties: prefix, and values
     * are inserted without escaping, so callers pass plain text. tie("visit","x_min","1") gives
     * {"law":"chitinous_ties:visit","inputs":{"chitinous_ties:x_min":"1"}}. An odd count of inputs
     * throws at inputs[i + 1].
     */
    static String tie(String law, String... inputs) {
        StringBuilder b = new StringBuilder("{\"law\":\"chitinous_ties:" + law + "\",\"inputs\":{");
        for (int i = 0; i < inputs.length; i += 2) b.append(i > 0 ? "," : "").append("\"chitinous_ties:").append(inputs[i]).append("\":\"").append(inputs[i + 1]).append('"');
        return b.append("}}").toString();
    }

    /**
     * Builds a contract straight from a time-8 blank, without packets or inventory. p is both
     * drafter and signer, and rewards come from class_1799.field_8037. Broken propagates, so err()
     * can read its message.
     */
    static Contract from(class_3222 p, String... ties) throws Broken {
        return Contract.from(blank(String.join(",", ties), 8), DraftComponent.from(p), SignComponent.from(p), Rewards.from(class_1799.field_8037), p);
    }

    /**
     * Returns "none" when the contract builds and Broken's message when it is refused. Any other
     * exception still propagates to the test.
     */
    static String err(class_3222 p, String... ties) {
        try { from(p, ties); return "none"; } catch (Broken e) { return e.getMessage(); }
    }

    // Gives the acting player a contract with these terms in its selected slot, drafts and signs it through the packet handlers.
    static class_1799 signed(class_3222 p, class_3222 drafter, int time, String... ties) {
        // The handler reads the stack from the selected slot, so writing it there is what makes
        // the sign packet act on it. The drafter may differ from the signer.
        class_1799 s = new class_1799(Ties.ITEMS.CONTRACT);
        s.method_57379(Ties.COMPONENTS.BLANK, blank(String.join(",", ties), time));
        s.method_57379(Ties.COMPONENTS.DRAFT, DraftComponent.from(drafter));
        p.method_31548().field_7547.set(p.method_31548().field_7545, s);
        ContractItem.sign(new SignPacket(class_1268.field_5808), new ServerAccess(p));
        // The same object the handler worked on, so tests can inspect the components the handlers
        // leave on it.
        return s;
    }

    /**
     * Self-drafted with time 8.
     */
    static class_1799 signed(class_3222 p, String... ties) { return signed(p, p, 8, ties); }

    // Moves the held stack out of the selected slot.
    static void stow(class_3222 p) {
        var inv = p.method_31548();
        // Only slots after the selected one are searched. Nothing bounds i, so if no later slot
        // satisfies method_7960() the get() throws.
        int i = inv.field_7545 + 1;
        while (!inv.field_7547.get(i).method_7960()) i++;
        inv.field_7547.set(i, inv.field_7547.get(inv.field_7545));
        inv.field_7547.set(inv.field_7545, class_1799.field_8037);
    }

    /**
     * The first value in the contracts map's iteration order. With no contracts the iterator
     * throws, so callers use it only when exactly one exists.
     */
    static Contract only(class_3222 p) { return adv(p).contracts().values().iterator().next(); }

    static AdvancementComponent adv(class_3222 p) { return Cardinals.ADVANCEMENT.get(p); }
}
