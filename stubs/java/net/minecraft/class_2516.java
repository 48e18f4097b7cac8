// Stand-in for Minecraft's NbtShort (class_2516).
package net.minecraft;

public final class class_2516 extends class_2514 {
    private final short value;

    private class_2516(short value) { this.value = value; }
    public static class_2516 method_23254(short value) { return new class_2516(value); }
    public Number method_10699() { return value; }
    public byte method_10711() { return 2; }
    public String toString() { return value + "s"; }
}
