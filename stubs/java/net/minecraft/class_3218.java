// Stand-in for Minecraft's ServerWorld (class_3218).
package net.minecraft;
import net.minecraft.server.MinecraftServer;
public class class_3218 extends class_1937 {
    class_3215 c = new class_3215(this);
    public class_3218(MinecraftServer s, class_5321<class_1937> k) { super(s, k); }
    public class_3215 method_14178() { return c; }
    /**
     * Returns the particle count, where Minecraft returns how many players were sent the
     * particles.
     */
    public <T extends class_2394> int method_14199(T p, double x, double y, double z, int n, double dx, double dy, double dz, double v) {
        var l = String.format(java.util.Locale.ROOT, "particle: %s %.2f %.2f %.2f x%d", class_7923.field_41180.method_10221(p.method_10295()), x, y, z, n);
        for (var q : players) if (q.method_19538().method_1022(new class_243(x, y, z)) <= 32) q.print(l);
        return n;
    }
}
