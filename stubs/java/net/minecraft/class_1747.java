// Stand-in for Minecraft's BlockItem (class_1747).
package net.minecraft;
public class class_1747 extends class_1792 {
    class_2248 b;
    public class_1747(class_2248 b, class_1793 s) { super(s); this.b = b; }
    public String method_7876() { return k("block", class_7923.field_41175.method_10221(b)); }
    public class_1269 method_7884(class_1838 c) {
        var x = new class_1750(c);
        var w = x.method_8045();
        // Only air or water is replaced, unlike the game's broader check.
        if (!class_1750.o(w.method_8320(x.q))) return class_1269.field_5814;
        w.method_8652(x.q, b.method_9605(x), 11);
        x.method_8041().method_7934(1);
        return class_1269.method_29236(w.method_8608());
    }
}
