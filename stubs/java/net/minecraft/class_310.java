// Stand-in for Minecraft's MinecraftClient (class_310): one per player, the host picks the current one.
package net.minecraft;
public class class_310 {
    static class_310 c;
    String n;
    public class_1657 field_1724;
    public class_437 field_1755;
    class_634 h = new class_634(new class_632());
    public class_310(String n) { this.n = n; }
    public static class_310 method_1551() { return c; }
    public static void act(class_310 x) { c = x; }
    public class_320 method_1548() { return new class_320(n); }
    public class_634 method_1562() { return h; }
    /**
     * Null just clears the screen; Minecraft may put up the title or death screen instead.
     */
    public void method_1507(class_437 s) {
        var o = field_1755;
        field_1755 = s;
        if (o != null) o.method_25432();
        if (s != null) { s.field_22787 = this; s.method_25426(); }
    }
    public void print(String l) { System.out.println("[" + n + "] " + l); }
}
