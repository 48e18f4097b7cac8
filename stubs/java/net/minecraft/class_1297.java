// Stand-in for Minecraft's Entity (class_1297): players stand at the spawn point, facing south.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_1297 {
    private final class_1937 world;
    public class_1297(class_1937 world) { this.world = world; }
    public class_1937 method_37908() { return world; }
    public MinecraftServer method_5682() { return world.method_8503(); }
    public UUID method_5667() { return null; }
    public String method_5820() { return "" + method_5667(); }
    public class_243 method_19538() { return new class_243(0.5, 64, 0.5); }
    public class_2350 method_5735() { return class_2350.field_11035; }
    public class_2487 method_5647(class_2487 nbt) { return nbt; }
    public void method_43496(class_2561 message) {}
}
