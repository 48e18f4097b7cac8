// Stand-in for owo-ui's TextAreaComponent: the game's edit box with an owo change event.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.util.EventSource;

import net.minecraft.class_7529;

public class TextAreaComponent extends class_7529 {
    private final EventSource<TextBoxComponent.OnChanged> changed = new EventSource<>();

    public TextAreaComponent() {
        setChangeListener(value -> changed.fire(l -> l.onChanged(value)));
    }

    public EventSource<TextBoxComponent.OnChanged> onChanged() {
        return changed;
    }
}
