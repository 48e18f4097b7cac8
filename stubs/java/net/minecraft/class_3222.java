// Stand-in for Minecraft's ServerPlayerEntity (class_3222).
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    public class_3244 field_13987;
    private final class_3469 stats = new class_3469();
    private final class_2985 advancements;
    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, profile);
        field_13995 = server;
        stats.load(server.statsFile(profile.getId()));
        advancements = new class_2985(server.method_3851(), this);
    }
    public class_3218 method_51469() { return (class_3218) method_37908(); }
    public class_2985 method_14236() { return advancements; }
    public class_3469 method_14248() { return stats; }
    public class_2168 method_5671() { return new class_2168(field_13995, this, method_5820(), field_13995.method_3835(method_7334())); }
    @Override
    public void method_7342(class_3445<?> stat, int amount) { stats.setStat(this, stat, stats.method_15025(stat) + amount); }
    @Override
    public void method_7353(class_2561 message, boolean overlay) { print((overlay ? "actionbar: " : "chat: ") + message.getString()); }
    @Override
    public void method_43496(class_2561 message) { method_7353(message, false); }
    @Override
    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) { print("sound: " + sound.method_14833()); }
    public void method_14226() { advancements.sendUpdate(this); }
}
