// Stand-in for Minecraft's SpecialCraftingRecipe (class_1852).
package net.minecraft;
public abstract class class_1852 implements class_1860<class_9694> {
    class_7710 c;
    public class_1852(class_7710 c) { this.c = c; }
}
