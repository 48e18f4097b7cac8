// Stand-in for owo-ui's ScrollContainer: one scrolled child (nothing to scroll without rendering).
package io.wispforest.owo.ui.container;

import io.wispforest.owo.ui.core.*;

public class ScrollContainer extends Component {
    public void scrollTo(Component c) {}
}
