// Stand-in for owo-ui's Component (no rendering): id, parent, tooltip, focus events.
package io.wispforest.owo.ui.core;

import java.util.*;
import java.util.function.*;
import net.minecraft.*;

public abstract class Component {
    public String id;
    Component parent;
    public Component focused;
    String tip = "";
    protected class_2561 text;
    List<Component> children = new ArrayList<>();
    EventSource<Consumer<String>> focusGained = new EventSource<>();
    EventSource<Runnable> focusLost = new EventSource<>();
    public Component id(String i) { id = i; return this; }
    public Component parent() { return parent; }
    public Component tooltip(class_2561 t) { return tooltip(List.of(t)); }
    public Component tooltip(List<class_2561> t) { tip = " tooltip=\"" + String.join(" / ", t.stream().map(class_2561::getString).toList()) + "\""; return this; }
    /**
     * These four setters do nothing in this stub, while owo's components apply them to layout and
     * rendering.
     */
    public Component margins(Insets m) { return this; }
    public Component horizontalSizing(Sizing s) { return this; }
    public Component zIndex(int z) { return this; }
    public Component surface(Surface s) { return this; }
    public void remove() { parent.removeChild(this); }
    public Component focusHandler() { return parent == null ? this : parent.focusHandler(); }
    public void focus(Component c) {
        if (c == focused) return;
        if (focused != null) focused.focusLost.forEach(Runnable::run);
        focused = c;
        if (c != null) c.focusGained.forEach(l -> l.accept(""));
    }
    public void cycle(boolean f) {
        var l = all();
        l.removeIf(c -> !c.canFocus());
        int i = l.indexOf(focused), n = l.size();
        focus(l.get(Math.floorMod(f ? i + 1 : (i < 0 ? n : i) - 1, n)));
    }
    public EventSource<Consumer<String>> focusGained() { return focusGained; }
    public EventSource<Runnable> focusLost() { return focusLost; }
    public boolean canFocus() { return false; }
    public boolean click() { return false; }
    public String describe() { return (text == null ? "" : " \"" + text.getString() + "\"") + state() + tip; }
    protected String state() { return ""; }
    public List<Component> children() { return children; }
    public Component child(Component c) { return child(children.size(), c); }
    public Component child(int i, Component c) { c.parent = this; children.add(i, c); return this; }
    public Component children(Collection<? extends Component> cs) { cs.forEach(this::child); return this; }
    public Component removeChild(Component c) { if (children.remove(c)) c.parent = null; return this; }
    public Component clearChildren() { List.copyOf(children).forEach(this::removeChild); return this; }
    public <T extends Component> T childById(Class<T> t, String i) {
        for (var c : all()) if (c != this && i.equals(c.id)) return t.cast(c);
        return null;
    }
    protected boolean open() { return true; }
    public List<Component> all() {
        var l = new ArrayList<>(List.of(this));
        if (open()) children.forEach(c -> l.addAll(c.all()));
        return l;
    }
    public static class EventSource<T> extends ArrayList<T> { public void subscribe(T t) { add(t); } }
}
