// Stand-in for Minecraft's VoxelShapes (class_259).
package net.minecraft;
public class class_259 {
    public static class_265 method_17786(class_265 a, class_265... b) { return a; }
}
