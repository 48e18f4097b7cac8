// Stand-in for owo particles' ClientParticles: prints, for the current client's player, what would be spawned.
package io.wispforest.owo.particles;

import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_243;

public final class ClientParticles {
    private static int count = 1;
    private static class_243 velocity = new class_243(0, 0, 0);
    private static boolean persist;

    public static void reset() {
        count = 1;
        velocity = new class_243(0, 0, 0);
        persist = false;
    }

    public static void persist() { persist = true; }

    public static void setParticleCount(int n) { count = n; }

    public static void setVelocity(class_243 v) { velocity = v; }

    public static void spawnLine(class_2394 particle, class_1937 world, class_243 start, class_243 end, float deviation) {
        print(particle, count + " on a line " + v(start) + " to " + v(end), deviation);
    }

    public static void spawnCubeOutline(class_2394 particle, class_1937 world, class_243 origin, float size, float deviation) {
        print(particle, 12 * count + " on a cube outline " + v(origin) + " to " + v(origin.method_1031(size, size, size)), deviation);
    }

    private static void print(class_2394 particle, String where, float deviation) {
        host.Host.tell("particle: " + host.Host.name(particle) + " x" + where + " velocity " + v(velocity) + " deviation " + deviation);
        if (!persist) reset();
    }

    private static String v(class_243 v) { return String.format("(%.2f, %.2f, %.2f)", v.field_1352, v.field_1351, v.field_1350); }
}
