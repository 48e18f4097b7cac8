// Stand-in for Minecraft's Blocks (class_2246).
package net.minecraft;
public class class_2246 {
    /**
     * Last two fields share one unregistered block; Minecraft registers each.
     */
    public static class_2248 field_10124 = r("air", new class_2248(null)), field_10340 = r("stone", new class_2248(null)), field_10566 = r("dirt", new class_2248(null)),
            field_10382 = r("water", new class_2248(null) {
                public class_3610 method_9545(class_2680 s) { return new class_3610(class_3612.field_15910, false); }
            }), field_10443 = new class_2248(null), field_47072 = field_10443;
    static class_2248 r(String i, class_2248 b) { return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(i), b); }
}
