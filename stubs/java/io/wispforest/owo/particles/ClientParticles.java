// Stand-in for owo particles' ClientParticles: prints, for the current client's player, what would be spawned.
package io.wispforest.owo.particles;
import net.minecraft.*;
public class ClientParticles {
    static int n;
    static class_243 vel;
    static boolean keep;
    static { reset(); }
    public static void reset() { n = 1; vel = new class_243(0, 0, 0); keep = false; }
    public static void persist() { keep = true; }
    public static void setParticleCount(int c) { n = c; }
    public static void setVelocity(class_243 v) { vel = v; }
    public static void spawnLine(class_2394 p, class_1937 w, class_243 a, class_243 b, float d) { print(p, n + " on a line " + v(a) + " to " + v(b), d); }
    public static void spawnCubeOutline(class_2394 p, class_1937 w, class_243 o, float s, float d) { print(p, 12 * n + " on a cube outline " + v(o) + " to " + v(o.method_1031(s, s, s)), d); }
    /**
     * Prints a line where owo's ClientParticles would spawn particles in the client world; the
     * world argument goes unused.
     */
    static void print(class_2394 p, String s, float d) {
        host.Host.tell("particle: " + host.Host.name(p) + " x" + s + " velocity " + v(vel) + " deviation " + d);
        if (!keep) reset();
    }
    static String v(class_243 v) { return String.format("(%.2f, %.2f, %.2f)", v.field_1352, v.field_1351, v.field_1350); }
}
