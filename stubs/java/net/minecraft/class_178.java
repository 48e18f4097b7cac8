// Stand-in for Minecraft's CriterionProgress (class_178).
package net.minecraft;

public class class_178 {
    long time = -1;

    public boolean method_784() {
        return time >= 0;
    }
}
