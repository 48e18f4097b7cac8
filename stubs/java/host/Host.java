// Host of the stand-in game: boots the integrated server, joins players with one client each, one method per console verb.
package host;

import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.Lifecycle;
import dev.emi.emi.api.EmiRegistry;
import java.io.*;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.registry.DynamicRegistries;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.scoreboard.ScoreboardComponentFactoryRegistry;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Host {
    private static MinecraftServer server;
    private static final Map<class_3222, class_310> CLIENTS = new LinkedHashMap<>();
    private static final List<class_1860> RECIPES = new ArrayList<>();
    private static EmiRegistry emi;

    public static MinecraftServer server() { return server; }

    public static class_310 clientOf(class_3222 player) { return CLIENTS.get(player); }

    public static class_3222 playerOf(class_310 client) {
        return CLIENTS.keySet().stream().filter(p -> CLIENTS.get(p) == client).findFirst().orElseThrow(() -> new IllegalStateException("nobody has joined"));
    }

    public static List<class_310> clientsIn(class_1937 world) {
        return CLIENTS.keySet().stream().filter(p -> p.method_37908() == world).map(CLIENTS::get).toList();
    }

    public static void asClient(class_310 client, Runnable action) {
        class_310 before = class_310.method_1551();
        class_310.act(client);
        action.run();
        class_310.act(before);
    }

    public static void tell(String line) {
        if (class_310.method_1551() != null) class_310.method_1551().print(line);
        else System.out.println(line);
    }

    public static String name(class_2394 particle) { return "" + class_7923.field_41180.method_10221(particle.method_10295()); }

    private static Path world(String path) { return Resources.dir().resolve("world/" + path); }

    private static class_2960 id(String id) { return class_2960.method_60654(id); }

    public static void start() {
        class_2966.method_17596();
        Loader.run("main");
        Loader.run("cardinal-components-entity", new EntityComponentFactoryRegistry());
        Loader.run("cardinal-components-scoreboard", new ScoreboardComponentFactoryRegistry());
        class_7923.freeze();
        server = new MinecraftServer(registries());
        server.reloadHook = () -> server.setRegistries(registries());
        CommandRegistrationCallback.EVENT.invoker().register(server.method_3734().method_9235(), class_7157.method_46722(server.method_30611()), class_2170.class_5364.field_25419);
        read(server.method_3845(), world("data/components.dat"));
        Loader.run("client");
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
    }

    // The dynamic registries from data/<ns>/<regns>/<regpath>/*.json (regns left out for minecraft), and the recipes.
    private static class_5455 registries() {
        List<class_2378<?>> regs = new ArrayList<>();
        DynamicRegistries.ENTRIES.forEach(e -> regs.add(new class_2370<>(e.key(), Lifecycle.stable())));
        regs.add(new class_2370<>(class_7924.field_41223, Lifecycle.stable()));
        class_5455 manager = new class_5455(regs);
        var ops = manager.method_57093(JsonOps.INSTANCE);
        Map<String, String> data = Resources.list("data/", ".json");
        for (int i = 0; i < DynamicRegistries.ENTRIES.size(); i++) {
            class_2370 reg = (class_2370) regs.get(i);
            var codec = DynamicRegistries.ENTRIES.get(i).codec();
            class_2960 rid = reg.method_30517().method_29177();
            String dir = "/" + (rid.method_12836().equals("minecraft") ? "" : rid.method_12836() + "/") + rid.method_12832() + "/";
            data.forEach((path, text) -> {
                int at = path.indexOf(dir);
                if (at <= 5 || path.indexOf('/', 5) != at) return;
                var key = class_5321.method_29179(reg.method_30517(), class_2960.method_60655(path.substring(5, at), path.substring(at + dir.length(), path.length() - 5)));
                class_2378.method_39197(reg, key, codec.parse(ops, JsonParser.parseString(text)).getOrThrow());
            });
            reg.method_40295();
        }
        RECIPES.clear();
        data.forEach((path, text) -> {
            if (!path.split("/")[2].equals("recipe")) return;
            var json = JsonParser.parseString(text).getAsJsonObject();
            RECIPES.add((class_1860) class_7923.field_41189.method_10223(id(json.get("type").getAsString())).method_53736().codec().parse(ops, json).getOrThrow());
        });
        return manager;
    }

    // Saved data: the CCA components of a player (and its own data under "player") or of the scoreboard.
    private static void read(Object provider, Path file) {
        try {
            if (!Files.isRegularFile(file)) return;
            class_2487 all = class_2507.method_30613(file);
            if (provider instanceof class_3222 player) player.method_5651(all.method_10562("player"));
            for (ComponentKey<?> key : ComponentRegistry.KEYS.values()) {
                if (key.target.isInstance(provider) && all.method_10545("" + key.id)) key.get(provider).readFromNbt(all.method_10562("" + key.id), server.method_30611());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void write(Object provider, Path file) {
        try {
            class_2487 all = new class_2487();
            if (provider instanceof class_3222 player) all.method_10566("player", player.method_5647(new class_2487()));
            for (ComponentKey<?> key : ComponentRegistry.KEYS.values()) {
                if (!key.target.isInstance(provider)) continue;
                class_2487 tag = new class_2487();
                key.get(provider).writeToNbt(tag, server.method_30611());
                all.method_10566("" + key.id, tag);
            }
            Files.createDirectories(file.getParent());
            class_2507.method_30614(all, file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path file(class_3222 player) { return world("playerdata/" + player.method_5667() + ".dat"); }

    private static void savePlayer(class_3222 player) {
        write(player, file(player));
        player.method_14236().method_12890();
        player.method_14248().save(server.statsFile(player.method_5667()));
    }

    private static class_3222 actor() { return playerOf(class_310.method_1551()); }

    public static void join(String name) {
        if (server.method_3760().method_14566(name) != null) throw new IllegalStateException(name + " is already here");
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name);
        if (CLIENTS.isEmpty()) server.method_3760().method_14582(profile);
        class_3222 player = new class_3222(server, server.method_30002(), profile);
        class_310 client = new class_310(name);
        client.field_1724 = player;
        player.field_13987 = new class_3244(server, player, client);
        CLIENTS.put(player, client);
        class_310.act(client);
        server.method_3760().method_14570(player);
        read(player, file(player));
        if (emi == null) Loader.run("emi", emi = new EmiRegistry());
        ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.invoker().onSyncDataPackContents(player, true);
        player.method_14236().sendUpdate(player);
        tell("joined the game");
    }

    public static void as(String name) {
        class_310.act(Objects.requireNonNull(CLIENTS.get(server.method_3760().method_14566(name)), name));
        tell("is acting");
    }

    public static void leave() {
        class_3222 player = actor();
        savePlayer(player);
        player.method_14236().method_12881();
        server.method_3760().method_14611(player);
        tell("left the game");
        CLIENTS.remove(player);
        class_310.act(CLIENTS.values().stream().findFirst().orElse(null));
    }

    public static void save() {
        CLIENTS.keySet().forEach(Host::savePlayer);
        write(server.method_3845(), world("data/components.dat"));
        System.out.println("saved");
    }

    public static void give(String item, int count) {
        class_1799 stack = new class_1799(Objects.requireNonNull(class_7923.field_41178.method_10223(id(item)), item), count);
        tell("got " + describe(stack));
        actor().method_31548().method_7394(stack);
    }

    public static void slot(int n) {
        actor().method_31548().field_7545 = n;
        tell("holds " + describe(actor().method_6047()));
    }

    public static void inv() {
        var inv = actor().method_31548();
        for (int i = 0; i < inv.field_7547.size(); i++) {
            class_1799 stack = inv.field_7547.get(i);
            if (stack.method_7960()) continue;
            tell("slot " + i + (i == inv.field_7545 ? "*" : "") + ": " + describe(stack) + (new class_915().hasLabel(stack) ? " (label shown in item frames)" : ""));
            stack.method_7909().method_32346(stack).ifPresent(data -> class_5684.method_32663(data).drawItems());
        }
    }

    public static String describe(class_1799 stack) {
        if (stack.method_7960()) return "nothing";
        List<class_2561> lines = new ArrayList<>(List.of(stack.method_7964()));
        stack.method_7909().method_7851(stack, null, lines, null);
        return stack.method_7947() + " " + class_7923.field_41178.method_10221(stack.method_7909()) + lines.stream().map(l -> " | " + l.getString()).reduce("", String::concat);
    }

    public static void use() {
        class_3222 player = actor();
        tell("use: " + player.method_6047().method_7913(player.method_37908(), player, class_1268.field_5808).method_5467());
    }

    public static void useon(class_2338 pos) {
        class_3222 player = actor();
        class_3965 hit = new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false);
        class_1269 result = player.method_37908().method_8320(pos).method_55781(player.method_37908(), player, hit);
        if (!result.method_23665()) result = player.method_6047().method_7981(new class_1838(player, class_1268.field_5808, hit));
        tell("use on " + pos.method_23854() + ": " + result);
    }

    public static void place(String block, class_2338 pos) {
        actor().method_37908().method_8652(pos, Objects.requireNonNull(class_7923.field_41175.method_10223(id(block)), block).method_9564(), 3);
        block(pos);
    }

    public static void power(class_2338 pos, boolean on) {
        actor().method_37908().power(pos, on);
        block(pos);
    }

    public static void block(class_2338 pos) {
        class_1937 world = actor().method_37908();
        class_2680 state = world.method_8320(pos);
        tell(pos.method_23854() + ": " + state + (state.method_26221() ? " comparator " + state.method_26176(world, pos) : ""));
    }

    // Clicks the stack of a slot with the held item (bundle-like); unstash clicks the first empty slot.
    public static void stash(int slot) {
        class_3222 player = actor();
        class_1799 held = player.method_6047();
        boolean done = held.method_7909().method_31565(held, new class_1735(player.method_31548(), slot, 0, 0), class_5536.field_27014, player);
        tell("slot " + slot + " clicked: " + (done ? describe(held) + ", slot holds " + describe(player.method_31548().method_5438(slot)) : "nothing happened"));
    }

    public static void unstash() {
        var inv = actor().method_31548();
        int empty = 0;
        while (!inv.field_7547.get(empty).method_7960()) empty++;
        stash(empty);
    }

    public static void craft(int[] slots) {
        class_3222 player = actor();
        var inv = player.method_31548();
        List<class_1799> grid = new ArrayList<>();
        for (int i = 0; i < 9; i++) grid.add(i < slots.length ? inv.field_7547.get(slots[i]).method_46651(1) : class_1799.field_8037);
        class_9694 input = class_9694.method_59986(3, 3, grid);
        for (class_1860 recipe : RECIPES) {
            if (!recipe.matches(input, player.method_37908())) continue;
            class_1799 result = recipe.craft(input, server.method_30611());
            List<class_1799> rest = recipe.getRemainder(input);
            for (int i = 0; i < slots.length; i++) {
                inv.field_7547.get(slots[i]).method_7934(1);
                if (i < rest.size() && !rest.get(i).method_7960()) inv.method_7394(rest.get(i));
            }
            tell("crafted " + describe(result));
            inv.method_7394(result);
            return;
        }
        tell("no recipe matches");
    }

    public static void stat(String type, String stat, int value) {
        class_3222 player = actor();
        class_3448 t = Objects.requireNonNull(class_7923.field_41193.method_10223(id(type)), type);
        class_3445 s = t.method_14956(Objects.requireNonNull(t.method_14959().method_10223(id(stat)), stat));
        player.method_14248().setStat(player, s, value);
        tell("stat " + type + " " + stat + " = " + player.method_14248().method_15025(s));
    }

    public static void tick(int n) {
        for (int i = 0; i < n; i++) {
            server.method_3748(() -> true);
            ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        }
    }

    public static void command(String line) {
        try {
            server.method_3734().method_9235().execute(line, actor().method_5671());
        } catch (com.mojang.brigadier.exceptions.CommandSyntaxException e) {
            tell("command failed: " + e.getMessage());
        }
    }

    public static void suggest(String line) {
        var dispatcher = server.method_3734().method_9235();
        var list = dispatcher.getCompletionSuggestions(dispatcher.parse(line, actor().method_5671())).join().getList();
        tell("suggestions:" + list.stream().map(s -> " " + s.getText()).reduce("", String::concat));
    }

    public static class_437 screen() { return Objects.requireNonNull(CLIENTS.get(actor()).field_1755, "no screen open"); }

    public static void emi() {
        emi.recipes.forEach(r -> tell("emi: " + r.id() + (r.shapeless() ? " shapeless" : "") + r.input().stream().map(in -> " [" + describe(in.stack)
                + (in.remainder == null ? "" : " leaves " + describe(in.remainder.stack)) + "]").reduce(" from", String::concat) + " makes " + describe(r.output().stack)));
    }
}
