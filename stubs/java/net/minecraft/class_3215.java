// Stand-in for Minecraft's ServerChunkManager (class_3215): chunks are loaded near players or by tickets.
package net.minecraft;
import java.util.*;
public class class_3215 {
    class_3218 w;
    List<long[]> t = new ArrayList<>();
    class_3215(class_3218 w) { this.w = w; }
    static boolean n(double a, double b, int x, int z, long r) { return Math.max(Math.abs(Math.floor(a) - x), Math.abs(Math.floor(b) - z)) <= r; }
    public boolean method_12123(int x, int z) {
        t.removeIf(k -> k[3] <= w.s.method_3780());
        // Players load a fixed ten-chunk square here; Minecraft uses the view distance.
        return w.players.stream().anyMatch(p -> n(p.method_19538().field_1352 / 16, p.method_19538().field_1350 / 16, x, z, 10)) || t.stream().anyMatch(k -> n(k[0], k[1], x, z, 33 - k[2]));
    }
    public <T> void method_17297(class_3230<T> y, class_1923 p, int r, T a) { t.add(new long[]{p.field_9181, p.field_9180, 33 - r, y.e() > 0 ? w.s.method_3780() + y.e() : Long.MAX_VALUE}); }
}
