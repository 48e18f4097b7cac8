// Stand-in for Minecraft's Direction (class_2350).
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);
    final int x, y, z;
    class_2350(int a, int b, int c) { x = a; y = b; z = c; }
    public class_2350 method_10153() { return values()[ordinal() ^ 1]; }
    public String method_15434() { return "down up north south west east".split(" ")[ordinal()]; }
}
