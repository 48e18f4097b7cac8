// Stand-in for Minecraft's EntityType (class_1299): the entity types in use.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = register("player");
    static {
        register("zombie");
    }
    private static <T extends class_1297> class_1299<T> register(String id) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id), new class_1299<T>());
    }
    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41177.method_10221(this));
    }
}
