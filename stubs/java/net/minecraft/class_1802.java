// Stand-in for Minecraft's Items (class_1802): the few vanilla items the data and tests use.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1747(class_2246.field_10124, new class_1792.class_1793()));
    static {
        register("stone", new class_1747(class_2246.field_10340, new class_1792.class_1793()));
        register("dirt", new class_1747(class_2246.field_10566, new class_1792.class_1793()));
        for (String id : new String[]{"diamond", "emerald", "paper", "golden_apple"}) register(id, new class_1792(new class_1792.class_1793()));
        for (String id : new String[]{"compass", "bundle"}) register(id, new class_1792(new class_1792.class_1793().method_7889(1)));
    }
    private static class_1792 register(String id, class_1792 item) { return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item); }
}
