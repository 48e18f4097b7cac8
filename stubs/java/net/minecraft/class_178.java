// Stand-in for Minecraft's CriterionProgress (class_178).
package net.minecraft;
public class class_178 {
    boolean d;
    public boolean method_784() { return d; }
}
