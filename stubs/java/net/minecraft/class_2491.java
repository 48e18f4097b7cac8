// Stand-in for Minecraft's NbtEnd (class_2491).
package net.minecraft;
public final class class_2491 implements class_2520 {
    public static final class_2491 field_21033 = new class_2491();
    public byte method_10711() { return 0; }
}
