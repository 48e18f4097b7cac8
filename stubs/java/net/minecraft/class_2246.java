// Stand-in for Minecraft's Blocks (class_2246): the few vanilla blocks in use.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(null));
    public static final class_2248 field_10340 = register("stone", new class_2248(null));
    public static final class_2248 field_10566 = register("dirt", new class_2248(null));
    public static final class_2248 field_10382 = register("water", new class_2248(null) {
        @Override
        public class_3610 method_9545(class_2680 state) { return class_3612.field_15910.method_15729(false); }
    });
    public static final class_2248 field_10443 = new class_2248(null);
    public static final class_2248 field_47072 = new class_2248(null);
    private static class_2248 register(String id, class_2248 block) { return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), block); }
}
