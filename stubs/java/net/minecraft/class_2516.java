// Stand-in for Minecraft's NbtShort (class_2516).
package net.minecraft;
public final class class_2516 extends class_2514 {
    class_2516(short v) { super(v, 2, "s"); }
    public static class_2516 method_23254(short v) { return new class_2516(v); }
}
