// Host of the stand-in game: boots the integrated server, joins players with one client each, one method per console verb.
package host;

import com.google.gson.JsonParser;
import com.mojang.serialization.*;
import dev.emi.emi.api.EmiRegistry;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.event.registry.DynamicRegistries;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;

public class Host {
    static MinecraftServer server;
    static Map<class_3222, class_310> CLIENTS = new LinkedHashMap<>();
    static List<class_1860> RECIPES = new ArrayList<>();
    static EmiRegistry emi;
    public static MinecraftServer server() { return server; }
    public static class_310 clientOf(class_3222 p) { return CLIENTS.get(p); }
    public static class_3222 playerOf(class_310 c) { return (class_3222) c.field_1724; }
    public static List<class_310> clientsIn(class_1937 w) { return CLIENTS.keySet().stream().filter(p -> p.method_37908() == w).map(CLIENTS::get).toList(); }
    public static void asClient(class_310 c, Runnable r) { var b = mc(); class_310.act(c); r.run(); class_310.act(b); }
    public static void tell(String s) { if (mc() != null) mc().print(s); else System.out.println(s); }
    public static String name(class_2394 p) { return "" + class_7923.field_41180.method_10221(p.method_10295()); }
    static class_310 mc() { return class_310.method_1551(); }
    static Path world(String p) { return Resources.dir().resolve("world/" + p); }
    static <T> T get(class_2378<T> r, String s) { return Objects.requireNonNull(r.method_10223(class_2960.method_60654(s)), s); }
    static void run(String kind, Object... args) {
        for (var m : Resources.MODS) {
            var pts = m.getAsJsonObject("entrypoints");
            if (pts != null && pts.has(kind)) for (var e : pts.getAsJsonArray(kind)) {
                var v = (e.isJsonObject() ? e.getAsJsonObject().get("value") : e).getAsString().split("::");
                try {
                    var t = Class.forName(v[0]);
                    Object o = v.length > 1 ? null : t.getDeclaredConstructor().newInstance();
                    var n = o == null ? v[1] : kind.equals("emi") ? "register" : "onInitialize";
                    for (var x : t.getMethods()) if (x.getName().equals(n) && x.getParameterCount() == args.length) x.invoke(o, args);
                } catch (Exception x) { throw new RuntimeException(x); }
            }
        }
    }
    public static void start() {
        class_2966.method_17596();
        run("main");
        run("cardinal-components-entity", new org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry());
        run("cardinal-components-scoreboard", new org.ladysnake.cca.api.v3.scoreboard.ScoreboardComponentFactoryRegistry());
        class_7923.freeze();
        server = new MinecraftServer(registries());
        server.reloadHook = () -> server.setRegistries(registries());
        // Fabric invokes these callbacks from the command manager's constructor; this host invokes
        // them once, at start, and the reload hook does not run them again.
        net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback.EVENT.invoker().register(server.method_3734().method_9235(), class_7157.method_46722(server.method_30611()), class_2170.class_5364.field_25419);
        io(server.method_3845(), world("data/components.dat"), false);
        run("client");
        // Fabric fires SERVER_STARTED from the server's own startup; this host fires it itself,
        // once, after the client entrypoints have run.
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
    }
    static class_5455 registries() {
        var es = DynamicRegistries.ENTRIES;
        List<class_2370> regs = new ArrayList<>();
        for (var e : es.keySet()) regs.add(new class_2370(e, Lifecycle.stable()));
        regs.add(new class_2370<>(class_7924.field_41223, Lifecycle.stable()));
        var m = new class_5455((List) regs);
        var ops = m.method_57093(JsonOps.INSTANCE);
        var data = Resources.list("data/", ".json");
        int i = 0;
        for (Codec c : es.values()) {
            var reg = regs.get(i++);
            var k = reg.method_30517();
            var dir = ("" + k.method_29177()).replaceFirst("^minecraft:", "").replace(':', '/') + "/";
            data.forEach((p, t) -> {
                var q = p.split("/", 3);
                if (q[2].startsWith(dir)) class_2378.method_39197(reg, class_5321.method_29179(k, class_2960.method_60655(q[1], q[2].substring(dir.length(), q[2].length() - 5))), c.parse(ops, JsonParser.parseString(t)).getOrThrow());
            });
            reg.method_40295();
        }
        RECIPES.clear();
        data.forEach((p, t) -> {
            if (!p.split("/")[2].equals("recipe")) return;
            var j = JsonParser.parseString(t).getAsJsonObject();
            RECIPES.add((class_1860) get(class_7923.field_41189, j.get("type").getAsString()).method_53736().codec().parse(ops, j).getOrThrow());
        });
        return m;
    }
    static void io(Object o, Path f, boolean save) {
        try {
            if (!save && !Files.isRegularFile(f)) return;
            var all = save ? new class_2487() : class_2507.method_30613(f);
            var l = server.method_30611();
            if (o instanceof class_3222 p) { if (save) all.method_10566("player", p.method_5647(new class_2487())); else p.method_5651(all.method_10562("player")); }
            for (var k : ComponentRegistry.KEYS.values()) {
                var n = "" + k.id;
                if (!k.target.isInstance(o)) continue;
                if (save) all.method_10566(n, new class_2487());
                if (save) k.get(o).writeToNbt(all.method_10562(n), l);
                else if (all.method_10545(n)) k.get(o).readFromNbt(all.method_10562(n), l);
            }
            if (save) class_2507.method_30614(all, Files.createDirectories(f.getParent()).resolve(f.getFileName()));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    static Path file(class_3222 p) { return world("playerdata/" + p.method_5667() + ".dat"); }
    static void savePlayer(class_3222 p) { io(p, file(p), true); p.method_14236().method_12890(); p.method_14248().save(server.statsFile(p.method_5667())); }
    static class_3222 actor() { return playerOf(mc()); }
    static class_3222 acting() { if (mc().field_1755 != null) mc().method_1507(null); return actor(); }
    static class_3222 named(String n) { return Objects.requireNonNull(server.method_3760().method_14566(n), n); }
    public static void join(String n) {
        var pm = server.method_3760();
        if (pm.method_14566(n) != null) throw new IllegalStateException(n + " is already here");
        var prof = new com.mojang.authlib.GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + n).getBytes()), n);
        if (CLIENTS.isEmpty()) pm.method_14582(prof);
        var p = new class_3222(server, server.method_30002(), prof);
        var c = new class_310(n);
        c.field_1724 = p;
        p.field_13987 = new class_3244(server, p, c);
        CLIENTS.put(p, c);
        class_310.act(c);
        pm.method_14570(p);
        io(p, file(p), false);
        if (emi == null) run("emi", emi = new EmiRegistry());
        ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.invoker().onSyncDataPackContents(p, true);
        p.method_14236().sendUpdate(p);
        tell("joined the game");
    }
    public static void as(String n) { class_310.act(CLIENTS.get(named(n))); tell("is acting"); }
    public static void leave() {
        var p = actor();
        savePlayer(p);
        p.method_14236().method_12881();
        server.method_3760().method_14611(p);
        tell("left the game");
        CLIENTS.remove(p);
        class_310.act(CLIENTS.values().stream().findFirst().orElse(null));
    }
    public static void save() { CLIENTS.keySet().forEach(Host::savePlayer); io(server.method_3845(), world("data/components.dat"), true); System.out.println("saved"); }
    public static void give(String item, int n) { var s = new class_1799(get(class_7923.field_41178, item), n); tell("got " + describe(s)); acting().method_31548().method_7394(s); }
    public static void pass(String n) {
        var s = acting().method_6047();
        var to = named(n);
        tell("passes " + describe(s) + " to " + n);
        to.method_31548().method_7394(s.method_7972());
        s.method_7934(s.method_7947());
    }
    public static void slot(int n) { acting().method_31548().field_7545 = n; tell("holds " + describe(actor().method_6047())); }
    public static void inv() {
        var inv = actor().method_31548();
        for (int i = 0; i < inv.field_7547.size(); i++) {
            var s = inv.field_7547.get(i);
            if (s.method_7960()) continue;
            tell("slot " + i + (i == inv.field_7545 ? "*" : "") + ": " + describe(s) + (new class_915().hasLabel(s) ? " (label shown in item frames)" : ""));
            s.method_7909().method_32346(s).ifPresent(d -> class_5684.method_32663(d).drawItems());
        }
    }
    public static String describe(class_1799 s) {
        if (s.method_7960()) return "nothing";
        List<class_2561> l = new ArrayList<>(List.of(s.method_7964()));
        s.method_7909().method_7851(s, null, l, null);
        return s.method_7947() + " " + class_7923.field_41178.method_10221(s.method_7909()) + l.stream().map(x -> " | " + x.getString()).reduce("", String::concat);
    }
    public static void use() { var p = acting(); tell("use: " + p.method_6047().method_7913(p.method_37908(), p, class_1268.field_5808).method_5467()); }
    public static void useon(class_2338 b) {
        var p = acting();
        var hit = new class_3965(class_243.method_24953(b), class_2350.field_11036, b, false);
        var r = p.method_37908().method_8320(b).method_55781(p.method_37908(), p, hit);
        if (!r.method_23665()) r = p.method_6047().method_7981(new class_1838(p, class_1268.field_5808, hit));
        tell("use on " + b.method_23854() + ": " + r);
    }
    public static void place(String s, class_2338 b) { acting().method_37908().method_8652(b, get(class_7923.field_41175, s).method_9564(), 3); block(b); }
    public static void power(class_2338 b, boolean on) { acting().method_37908().power(b, on); block(b); }
    public static void block(class_2338 b) {
        var w = actor().method_37908();
        var s = w.method_8320(b);
        tell(b.method_23854() + ": " + s + (s.method_26221() ? " comparator " + s.method_26176(w, b) : ""));
    }
    public static void stash(int n) {
        var p = acting();
        var h = p.method_6047();
        tell("slot " + n + " clicked: " + (h.method_7909().method_31565(h, new class_1735(p.method_31548(), n, 0, 0), class_5536.field_27014, p) ? describe(h) + ", slot holds " + describe(p.method_31548().method_5438(n)) : "nothing happened"));
    }
    public static void unstash() { var l = acting().method_31548().field_7547; int e = 0; while (!l.get(e).method_7960()) e++; stash(e); }
    public static void craft(int[] slots) {
        var p = acting();
        var inv = p.method_31548();
        var l = inv.field_7547;
        List<class_1799> g = new ArrayList<>();
        for (int i = 0; i < 9; i++) g.add(i < slots.length ? l.get(slots[i]).method_46651(1) : class_1799.field_8037);
        var in = class_9694.method_59986(3, 3, g);
        for (class_1860 r : RECIPES) if (r.matches(in, p.method_37908())) {
            class_1799 out = r.craft(in, server.method_30611());
            List<class_1799> rest = r.getRemainder(in);
            for (int i = 0; i < slots.length; i++) { l.get(slots[i]).method_7934(1); if (i < rest.size() && !rest.get(i).method_7960()) inv.method_7394(rest.get(i)); }
            tell("crafted " + describe(out));
            inv.method_7394(out);
            return;
        }
        tell("no recipe matches");
    }
    public static void stat(String type, String stat, int n) {
        var p = actor();
        class_3448 t = get(class_7923.field_41193, type);
        class_3445 s = t.method_14956(get(t.method_14959(), stat));
        p.method_14248().setStat(p, s, n);
        tell("stat " + type + " " + stat + " = " + p.method_14248().method_15025(s));
    }
    /**
     * Fabric fires END_SERVER_TICK from inside the server's tick; this host fires it itself after
     * each tick, and passes a time check that always answers true.
     */
    public static void tick(int n) { for (; n > 0; n--) { server.method_3748(() -> true); ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server); } }
    public static void command(String s) {
        try { server.method_3734().method_9235().execute(s, actor().method_5671()); } catch (com.mojang.brigadier.exceptions.CommandSyntaxException e) { tell("command failed: " + e.getMessage()); }
    }
    public static void suggest(String s) {
        var d = server.method_3734().method_9235();
        tell("suggestions:" + d.getCompletionSuggestions(d.parse(s, actor().method_5671())).join().getList().stream().map(x -> " " + x.getText()).reduce("", String::concat));
    }
    public static class_437 screen() { return Objects.requireNonNull(mc().field_1755, "no screen open"); }
    public static void emi() {
        emi.recipes.forEach(r -> tell("emi: " + r.id() + (r.shapeless() ? " shapeless" : "") + r.input().stream().map(in -> " [" + describe(in.stack())
                + (in.remainder() == null ? "" : " leaves " + describe(in.remainder().stack())) + "]").reduce(" from", String::concat) + " makes " + describe(r.output().stack())));
    }
}
