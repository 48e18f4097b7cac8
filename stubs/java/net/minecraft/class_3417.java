// Stand-in for Minecraft's SoundEvents (class_3417): only the entries the mod plays.
package net.minecraft;

public interface class_3417 {
    class_3414 field_46934 = r("block.copper_bulb.turn_on"), field_46935 = r("block.copper_bulb.turn_off");
    static class_3414 r(String s) { var id = class_2960.method_60656(s); return class_2378.method_10230(class_7923.field_41172, id, new class_3414(id)); }
}
