// Stand-in for owo-ui's TextBoxComponent: the game's text field with an owo change event.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.core.*;
import net.minecraft.*;

public class TextBoxComponent extends class_342 {
    EventSource<OnChanged> changed = new EventSource<>();
    public TextBoxComponent(Sizing s) { method_1863(v -> changed.forEach(l -> l.onChanged(v))); }
    public EventSource<OnChanged> onChanged() { return changed; }
    public TextBoxComponent text(String t) { method_1852(t); return this; }
    public interface OnChanged { void onChanged(String v); }
}
