// Stand-in for Minecraft's Fluid (class_3611).
package net.minecraft;
public class class_3611 {
    int t;
    class_3611(int t) { this.t = t; }
    public int method_15789(class_1936 w) { return t; }
    public class_3610 method_15729(boolean f) { return new class_3610(this, f); }
}
