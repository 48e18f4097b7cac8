// Stand-in for Minecraft's Stats (class_3468).
package net.minecraft;
public class class_3468 {
    public static class_3448<class_2960> field_15419 = t("custom", class_7923.field_41183);
    static { t("picked_up", class_7923.field_41178); t("killed", class_7923.field_41177); var j = class_2960.method_60656("jump"); class_2378.method_10230(class_7923.field_41183, j, j); }
    static <T> class_3448<T> t(String i, class_2378<T> r) { return class_2378.method_10230(class_7923.field_41193, class_2960.method_60656(i), new class_3448<>(r)); }
}
