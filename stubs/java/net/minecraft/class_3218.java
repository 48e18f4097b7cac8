// Stand-in for Minecraft's ServerWorld (class_3218).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final class_3215 chunks = new class_3215(this);
    public class_3218(MinecraftServer server, class_5321<class_1937> key) { super(server, key); }
    public class_3215 method_14178() { return chunks; }
    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        String line = String.format(java.util.Locale.ROOT, "particle: %s %.2f %.2f %.2f x%d", class_7923.field_41180.method_10221(particle.method_10295()), x, y, z, count);
        players.stream().filter(p -> p.method_19538().method_1022(new class_243(x, y, z)) <= 32).forEach(p -> p.print(line));
        return count;
    }
}
