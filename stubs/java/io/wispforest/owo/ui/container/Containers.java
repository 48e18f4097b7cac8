// Stand-in for owo-ui's Containers: factory methods.
package io.wispforest.owo.ui.container;

import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.Sizing;

import net.minecraft.class_2561;

public class Containers {
    public static FlowLayout horizontalFlow(Sizing horizontal, Sizing vertical) {
        return new FlowLayout();
    }

    public static OverlayContainer overlay(Component child) {
        return new OverlayContainer(child);
    }

    public static CollapsibleContainer collapsible(Sizing horizontal, Sizing vertical, class_2561 title, boolean expanded) {
        return new CollapsibleContainer(title, expanded);
    }
}
