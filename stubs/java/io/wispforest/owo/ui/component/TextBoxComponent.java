// Stand-in for owo-ui's TextBoxComponent: the game's text field with an owo change event.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.core.Sizing;
import io.wispforest.owo.util.EventSource;

import net.minecraft.class_342;

public class TextBoxComponent extends class_342 {
    private final EventSource<OnChanged> changed = new EventSource<>();

    public TextBoxComponent(Sizing horizontalSizing) {
        method_1863(value -> changed.fire(l -> l.onChanged(value)));
    }

    public EventSource<OnChanged> onChanged() {
        return changed;
    }

    public TextBoxComponent text(String text) {
        method_1852(text);
        return this;
    }

    public interface OnChanged {
        void onChanged(String value);
    }
}
