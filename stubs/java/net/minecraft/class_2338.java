// Stand-in for Minecraft's BlockPos (class_2338).
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    public class_2338 method_10093(class_2350 d) { return new class_2338(method_10263 + d.x, method_10264 + d.y, method_10260 + d.z); }
    public class_243 method_46558() { return class_243.method_24953(this); }
    public String method_23854() { return method_10263 + ", " + method_10264 + ", " + method_10260; }
}
