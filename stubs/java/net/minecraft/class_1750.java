// Stand-in for Minecraft's ItemPlacementContext (class_1750): next to the clicked face unless the clicked block is replaceable.
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 pos;
    public class_1750(class_1838 c) {
        super(c.method_8036(), c.method_20287(), c.hit);
        pos = replaceable(c.method_8045().method_8320(c.method_8037())) ? c.method_8037() : c.method_8037().method_10093(c.hit.method_17780());
    }
    static boolean replaceable(class_2680 state) { return state.method_26204() == class_2246.field_10124 || state.method_26204() == class_2246.field_10382; }
    @Override
    public class_2338 method_8037() { return pos; }
}
