// Stand-in for owo-ui's OwoUIAdapter: holds a screen's root component and its focus.
package io.wispforest.owo.ui.core;

public class OwoUIAdapter<R extends Component> {
    public final R rootComponent;
    public Component focused;
    public OwoUIAdapter(R r) { rootComponent = r; r.focusHandler = this; }
    public void focus(Component c) {
        if (c == focused) return;
        if (focused != null) focused.focusLost.forEach(Runnable::run);
        focused = c;
        if (c != null) c.focusGained.forEach(l -> l.accept(""));
    }
    public void cycle(boolean f) {
        var l = rootComponent.all();
        l.removeIf(c -> !c.canFocus());
        int i = l.indexOf(focused), n = l.size();
        focus(l.get(Math.floorMod(f ? i + 1 : (i < 0 ? n : i) - 1, n)));
    }
}
