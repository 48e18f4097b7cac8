// Stand-in for Minecraft's Items (class_1802).
package net.minecraft;
public class class_1802 {
    static class_1792 field_8162 = r("air", new class_1747(class_2246.field_10124, s()));
    static {
        r("stone", new class_1747(class_2246.field_10340, s()));
        r("dirt", new class_1747(class_2246.field_10566, s()));
        // Only these items exist here; the game registers many more.
        for (var i : "diamond emerald paper golden_apple compass bundle".split(" ")) r(i, new class_1792(s().method_7889(i.matches("compass|bundle") ? 1 : 64)));
    }
    static class_1792.class_1793 s() { return new class_1792.class_1793(); }
    static class_1792 r(String i, class_1792 t) { return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(i), t); }
}
