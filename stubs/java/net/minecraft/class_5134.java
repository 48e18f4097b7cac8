// Stand-in for Minecraft's EntityAttributes (class_5134): the attributes in use.
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23716 = register("generic.max_health", 20);
    public static final class_6880<class_1320> field_23719 = register("generic.movement_speed", 0.7);
    private static class_6880<class_1320> register(String id, double base) {
        return class_7923.field_41190.method_47983(class_2378.method_10230(class_7923.field_41190, class_2960.method_60656(id), new class_1320("attribute.name." + id, base)));
    }
}
