// Stand-in for Minecraft's World (class_1937).
package net.minecraft;
import java.util.*;
import net.minecraft.server.MinecraftServer;
public class class_1937 implements class_1936 {
    public static class_5321<class_1937> field_25179 = k("overworld"), field_25180 = k("the_nether"), field_25181 = k("the_end");
    Map<class_2338, class_2680> b = new HashMap<>();
    Set<class_2338> on = new HashSet<>();
    class_5819 r = class_5819.method_43047();
    MinecraftServer s;
    class_5321<class_1937> k;
    List<class_3222> players = new ArrayList<>();
    class_1937(MinecraftServer s, class_5321<class_1937> k) { this.s = s; this.k = k; }
    static class_5321<class_1937> k(String p) { return class_5321.method_29179(class_7924.field_41223, class_2960.method_60656(p)); }
    public class_5321<class_1937> method_27983() { return k; }
    public class_5455 method_30349() { return s.method_30611(); }
    public boolean method_8608() { return false; }
    public class_5819 method_8409() { return r; }
    public MinecraftServer method_8503() { return s; }
    public class_2680 method_8320(class_2338 p) { return b.getOrDefault(p, class_2246.field_10124.d); }
    public class_3610 method_8316(class_2338 p) { return method_8320(p).method_26227(); }
    public boolean method_8652(class_2338 p, class_2680 n, int f) {
        var o = method_8320(p);
        if (o == n) return false;
        b.put(p, n);
        n.b.method_9615(n, this, p, o, false);
        // Only flag bit 1 is acted on here; the game also handles the other flags, such as sending
        // the change to clients.
        if ((f & 1) > 0) for (var d : class_2350.values()) u(p.method_10093(d), o.b, p);
        return true;
    }
    void u(class_2338 p, class_2248 c, class_2338 q) { var t = method_8320(p); t.b.method_9612(t, this, p, c, q, false); }
    public boolean method_49803(class_2338 p) { return on.contains(p); }
    public void power(class_2338 p, boolean y) { if (y ? on.add(p) : on.remove(p)) u(p, class_2246.field_10124, p); }
    /**
     * Fluid ticks are dropped here; the game schedules them.
     */
    public void method_39281(class_2338 p, class_3611 f, int d) {}
    public void method_45447(class_1657 e, class_2338 p, class_3414 z, class_3419 c) { for (var l : players) if (l != e && l.method_19538().method_1022(p.method_46558()) <= 16) l.print("sound: " + z.method_14833()); }
}
