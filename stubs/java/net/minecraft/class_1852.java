// Stand-in for Minecraft's SpecialCraftingRecipe (class_1852).
package net.minecraft;

public abstract class class_1852 implements class_1860<class_9694> {
    final class_7710 category;
    public class_1852(class_7710 category) { this.category = category; }
}
