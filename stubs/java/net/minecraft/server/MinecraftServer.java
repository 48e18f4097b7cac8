// Stand-in for Minecraft's MinecraftServer: worlds, players, registries, advancements, commands, ticks.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import host.Resources;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.*;

public class MinecraftServer {
    private class_5455 registries;
    private class_2989 advancements;
    private final class_269 scoreboard = new class_269();
    private final class_3324 players = new class_3324();
    private final class_3312 userCache = new class_3312();
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_2170 commands = new class_2170();
    private int ticks;
    public Runnable reloadHook;
    public MinecraftServer(class_5455 registries) {
        for (class_5321<class_1937> key : List.of(class_1937.field_25179, class_1937.field_25180, class_1937.field_25181)) worlds.put(key, new class_3218(this, key));
        setRegistries(registries);
        advancements = new class_2989(this.registries);
    }
    // the dimension registry (class_7924.field_41223) the host passes empty gets the worlds
    public void setRegistries(class_5455 registries) {
        this.registries = registries;
        registries.<class_1937>method_33310(class_7924.field_41223).filter(d -> d.method_10235().isEmpty()).ifPresent(dims -> {
            worlds.forEach((key, world) -> class_2378.method_39197(dims, key, world));
            dims.method_40295();
        });
    }
    public class_5455 method_30611() { return registries; }
    public class_2989 method_3851() { return advancements; }
    public class_3324 method_3760() { return players; }
    public class_3312 method_3793() { return userCache; }
    public class_269 method_3845() { return scoreboard; }
    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
    public class_3218 method_30002() { return worlds.get(class_1937.field_25179); }
    public class_2170 method_3734() { return commands; }
    public int method_3780() { return ticks; }
    public int method_3835(GameProfile profile) { return players.ops.contains(profile.getId()) ? 4 : 0; }
    public Path statsFile(UUID uuid) { return Resources.dir().resolve("world/stats/" + uuid + ".json"); }
    public void method_3748(BooleanSupplier shouldKeepTicking) {
        ticks++;
        players.method_14571().forEach(class_3222::method_14226);
    }
    public CompletableFuture<Void> method_29439(Collection<String> packs) {
        if (reloadHook != null) reloadHook.run();
        advancements = new class_2989(registries);
        for (class_3222 player : players.method_14571()) {
            player.method_14236().reload(advancements);
            ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.invoker().onSyncDataPackContents(player, false);
        }
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.invoker().endDataPackReload(this, null, true);
        return CompletableFuture.completedFuture(null);
    }
}
