// Stand-in for owo-ui's OverlayContainer: a child shown above the rest of the screen.
package io.wispforest.owo.ui.container;

import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.ParentComponent;

public class OverlayContainer extends ParentComponent {
    public OverlayContainer(Component child) {
        child(child);
    }
}
