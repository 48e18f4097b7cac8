// Stand-in for Minecraft's Stats (class_3468): the stat types and the custom stats the data uses.
package net.minecraft;

public class class_3468 {
    public static final class_3448<class_2960> field_15419 = type("custom", class_7923.field_41183);
    static {
        type("picked_up", class_7923.field_41178);
        type("killed", class_7923.field_41177);
        for (String id : new String[]{"jump", "deaths", "walk_one_cm"}) class_2378.method_10230(class_7923.field_41183, class_2960.method_60656(id), class_2960.method_60656(id));
    }
    private static <T> class_3448<T> type(String id, class_2378<T> registry) { return class_2378.method_10230(class_7923.field_41193, class_2960.method_60656(id), new class_3448<>(registry)); }
}
