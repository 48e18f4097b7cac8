// Stand-in for Minecraft's ParticleTypes (class_2398): only the entries the mod spawns.
package net.minecraft;

public interface class_2398 {
    class_2400 field_11215 = r("enchant"), field_11239 = r("lava"), field_11251 = r("smoke"), field_11212 = r("dust");
    static class_2400 r(String id) { return class_2378.method_10230(class_7923.field_41180, class_2960.method_60656(id), new class_2400()); }
}
