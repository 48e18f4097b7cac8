// Stand-in for Minecraft's ItemFrameEntityRenderer (class_915): hasLabel says whether a framed stack shows its name.
package net.minecraft;
public class class_915 {
    public boolean hasLabel(class_1799 s) { return s.method_57826(class_9334.field_49631); }
}
