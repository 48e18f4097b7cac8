// Stand-in for Minecraft's EntityType (class_1299).
package net.minecraft;
public class class_1299<T> {
    /**
     * Only player and, below, zombie are registered here, unlike the game.
     */
    static class_1299<class_1657> field_6097 = r("player");
    static { r("zombie"); }
    static <T> class_1299<T> r(String id) { return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id), new class_1299<T>()); }
}
