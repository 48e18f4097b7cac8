// Stand-in for Minecraft's ItemUsageContext (class_1838).
package net.minecraft;
public class class_1838 {
    class_1657 p;
    class_1268 h;
    class_3965 r;
    class_2338 q;
    public class_1838(class_1657 p, class_1268 h, class_3965 r) { this.p = p; this.h = h; this.r = r; q = r.method_17777(); }
    public class_2338 method_8037() { return q; }
    public class_1799 method_8041() { return p.method_5998(h); }
    public class_1937 method_8045() { return p.w; }
    /**
     * Fixed side, not the hit side as in the game.
     */
    public class_2350 method_8042() { return class_2350.field_11035; }
}
