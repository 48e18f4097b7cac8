// Stand-in for Minecraft's Fluid (class_3611).
package net.minecraft;

public class class_3611 {
    private final int tickRate;
    class_3611(int tickRate) { this.tickRate = tickRate; }
    public int method_15789(class_1936 world) { return tickRate; }
    public class_3610 method_15729(boolean falling) { return new class_3610(this, falling); }
}
