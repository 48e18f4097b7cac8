// Stand-in for owo-ui's TextAreaComponent: the game's edit box with an owo change event.
package io.wispforest.owo.ui.component;

import net.minecraft.*;

public class TextAreaComponent extends class_7529 {
    EventSource<TextBoxComponent.OnChanged> changed = new EventSource<>();
    public TextAreaComponent() { setChangeListener(v -> changed.forEach(l -> l.onChanged(v))); }
    public EventSource<TextBoxComponent.OnChanged> onChanged() { return changed; }
}
