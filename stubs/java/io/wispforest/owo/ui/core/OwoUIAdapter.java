// Stand-in for owo-ui's OwoUIAdapter: holds a screen's root component and its focus.
package io.wispforest.owo.ui.core;

import io.wispforest.owo.ui.util.FocusHandler;

public class OwoUIAdapter<R extends ParentComponent> {
    public final R rootComponent;

    public OwoUIAdapter(R rootComponent) {
        this.rootComponent = rootComponent;
        rootComponent.focusHandler = new FocusHandler(rootComponent);
    }
}
