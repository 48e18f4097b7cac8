// Stand-in for owo-ui's ScrollContainer: one scrolled child (nothing to scroll without rendering).
package io.wispforest.owo.ui.container;

import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.ParentComponent;

public class ScrollContainer extends ParentComponent {
    public void scrollTo(Component component) {
    }
}
