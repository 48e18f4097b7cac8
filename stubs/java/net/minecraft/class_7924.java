// Stand-in for Minecraft's RegistryKeys (class_7924).
package net.minecraft;

public interface class_7924 {
    class_5321<class_2378<class_1792>> field_41197 = k("item");
    class_5321<class_2378<class_2248>> field_41254 = k("block");
    class_5321<class_2378<class_1299<?>>> field_41266 = k("entity_type");
    class_5321<class_2378<class_1320>> field_41251 = k("attribute");
    class_5321<class_2378<class_1937>> field_41223 = k("dimension");
    static <T> class_5321<class_2378<T>> k(String s) { return class_5321.method_29180(class_2960.method_60656(s)); }
}
