// Stand-in for Minecraft's CraftingRecipeInput (class_9694).
package net.minecraft;
import java.util.*;
public record class_9694(List<class_1799> method_59989) {
    /**
     * Width and height are ignored here, with no trimming of empty rows or columns as in
     * Minecraft.
     */
    public static class_9694 method_59986(int w, int h, List<class_1799> s) { return new class_9694(s); }
    public int method_59983() { return method_59989.size(); }
}
