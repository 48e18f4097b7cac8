// Stand-in for Minecraft's ServerChunkManager (class_3215).
package net.minecraft;
import java.util.*;
public class class_3215 {
    class_3218 w;
    List<long[]> t = new ArrayList<>();
    class_3215(class_3218 w) { this.w = w; }
    static long d(long a, long b, int x, int z) { return Math.max(Math.abs(a - x), Math.abs(b - z)); }
    public boolean method_12123(int x, int z) {
        long now = w.s.method_3780();
        t.removeIf(k -> k[3] <= now);
        return w.players.stream().anyMatch(p -> d((long) Math.floor(p.method_19538().field_1352) >> 4, (long) Math.floor(p.method_19538().field_1350) >> 4, x, z) <= 10)
                || t.stream().anyMatch(k -> k[2] + d(k[0], k[1], x, z) <= 33);
    }
    public <T> void method_17297(class_3230<T> y, class_1923 p, int r, T a) { t.add(new long[]{p.field_9181, p.field_9180, 33 - r, y.e() > 0 ? w.s.method_3780() + y.e() : Long.MAX_VALUE}); }
}
