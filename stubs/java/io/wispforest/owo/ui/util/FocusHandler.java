// Stand-in for owo-ui's FocusHandler: which component of a screen has focus.
package io.wispforest.owo.ui.util;

import io.wispforest.owo.ui.core.Component;

import java.util.ArrayList;
import java.util.List;

public class FocusHandler {
    private final Component root;
    private Component focused;

    public FocusHandler(Component root) {
        this.root = root;
    }

    public Component focused() {
        return focused;
    }

    public void focus(Component component, String source) {
        if (component == focused)
            return;
        Component old = focused;
        focused = component;
        if (old != null)
            old.focusLost().fire(Runnable::run);
        if (component != null)
            component.focusGained().fire(l -> l.accept(source));
    }

    public void cycle(boolean forwards) {
        List<Component> all = new ArrayList<>();
        root.visit(0, (c, depth) -> {
            if (c.canFocus())
                all.add(c);
        });
        if (all.isEmpty())
            return;
        int i = all.indexOf(focused);
        int next = i < 0 ? (forwards ? 0 : all.size() - 1) : Math.floorMod(i + (forwards ? 1 : -1), all.size());
        focus(all.get(next), "keyboard_cycle");
    }
}
