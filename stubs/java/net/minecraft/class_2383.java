// Stand-in for Minecraft's HorizontalFacingBlock (class_2383).
package net.minecraft;
public abstract class class_2383 extends class_2248 {
    public static class_2769<class_2350> field_11177 = class_2741.field_12481;
    protected class_2383(class_2251 s) { super(s); }
}
