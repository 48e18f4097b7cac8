// Stand-in for Minecraft's TooltipComponent (class_5684): what a tooltip draws for an item's tooltip data.
package net.minecraft;
public interface class_5684 {
    static class_5684 method_32663(class_5632 d) { return net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback.EVENT.invoker().getComponent(d); }
    void drawItems();
}
