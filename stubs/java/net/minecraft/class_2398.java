// Stand-in for Minecraft's ParticleTypes (class_2398): only the entries the mod spawns.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11215 = register("enchant", new class_2400());
    public static final class_2400 field_11239 = register("lava", new class_2400());
    public static final class_2400 field_11251 = register("smoke", new class_2400());
    public static final class_2396<class_2390> field_11212 = register("dust", new class_2396<>() {});
    private static <T extends class_2396<?>> T register(String id, T type) { return class_2378.method_10230(class_7923.field_41180, class_2960.method_60656(id), type); }
}
