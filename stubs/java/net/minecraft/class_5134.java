// Stand-in for Minecraft's EntityAttributes (class_5134).
package net.minecraft;
public class class_5134 {
    /**
     * Package-private here, unlike the game's public constants.
     */
    static class_6880<class_1320> field_23716 = r("generic.max_health", 20), field_23719 = r("generic.movement_speed", 0.7);
    static class_6880<class_1320> r(String i, double d) { return class_7923.field_41190.method_47983(class_2378.method_10230(class_7923.field_41190, class_2960.method_60656(i), new class_1320("attribute.name." + i, d))); }
}
