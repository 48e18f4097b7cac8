// Stand-in for Minecraft's TooltipComponent (class_5684): what a tooltip draws for an item's tooltip data.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;

public interface class_5684 {
    static class_5684 method_32663(class_5632 data) {
        class_5684 component = TooltipComponentCallback.EVENT.invoker().getComponent(data);
        if (component == null)
            throw new IllegalArgumentException("Unknown TooltipComponent");
        return component;
    }

    default void drawItems() {
    }
}
