// Stand-in for Minecraft's ItemPlacementContext (class_1750).
package net.minecraft;
public class class_1750 extends class_1838 {
    class_1750(class_1838 c) { super(c.p, c.h, c.r); if (!o(method_8045().method_8320(q))) q = q.method_10093(r.method_17780()); }
    /**
     * Only air and water count as replaceable here, unlike Minecraft.
     */
    static boolean o(class_2680 s) { return s.b == class_2246.field_10124 || s.b == class_2246.field_10382; }
}
