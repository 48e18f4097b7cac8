// Stand-in for owo-ui's Containers: factory methods.
package io.wispforest.owo.ui.container;

import io.wispforest.owo.ui.core.*;
import net.minecraft.*;

public class Containers {
    /**
     * Sizing arguments are ignored here, unlike owo, which sizes the flow by them.
     */
    public static FlowLayout horizontalFlow(Sizing h, Sizing v) { return new FlowLayout(); }
    public static Component overlay(Component c) { return new OverlayContainer().child(c); }
    public static CollapsibleContainer collapsible(Sizing h, Sizing v, class_2561 t, boolean e) { return new CollapsibleContainer(t, e); }
    public static class OverlayContainer extends Component {}
}
