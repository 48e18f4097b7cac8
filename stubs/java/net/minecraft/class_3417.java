// Stand-in for Minecraft's SoundEvents (class_3417): only the entries the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_46934 = register("block.copper_bulb.turn_on");
    public static final class_3414 field_46935 = register("block.copper_bulb.turn_off");
    private static class_3414 register(String id) { return class_2378.method_10230(class_7923.field_41172, class_2960.method_60656(id), class_3414.method_47908(class_2960.method_60656(id))); }
}
