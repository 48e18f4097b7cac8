// Stand-in for Minecraft's Vec3d (class_243).
package net.minecraft;

/**
 * Lacks equals and hashCode, so vectors compare by identity, unlike Minecraft's Vec3d, which
 * compares coordinates.
 */
public class class_243 {
    public final double field_1352, field_1351, field_1350;
    public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }
    public static class_243 method_24954(class_2338 p) { return new class_243(p.method_10263(), p.method_10264(), p.method_10260()); }
    public static class_243 method_24953(class_2338 p) { return method_24954(p).method_1031(.5, .5, .5); }
    public class_243 method_1031(double x, double y, double z) { return new class_243(field_1352 + x, field_1351 + y, field_1350 + z); }
    public class_243 method_1019(class_243 v) { return method_1031(v.field_1352, v.field_1351, v.field_1350); }
    public class_243 method_1020(class_243 v) { return method_1019(v.method_22882()); }
    public class_243 method_22882() { return d(-1); }
    class_243 d(double l) { return new class_243(field_1352 / l, field_1351 / l, field_1350 / l); }
    public double method_1033() { return Math.sqrt(field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350); }
    public class_243 method_1029() { double l = method_1033(); return l < 1e-4 ? new class_243(0, 0, 0) : d(l); }
    public class_243 method_1036(class_243 v) { return new class_243(field_1351 * v.field_1350 - field_1350 * v.field_1351, field_1350 * v.field_1352 - field_1352 * v.field_1350, field_1352 * v.field_1351 - field_1351 * v.field_1352); }
    public double method_1022(class_243 v) { return method_1020(v).method_1033(); }
}
