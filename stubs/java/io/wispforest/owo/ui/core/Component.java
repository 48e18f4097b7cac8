// Stand-in for owo-ui's Component (no rendering): id, parent, tooltip, focus events.
package io.wispforest.owo.ui.core;

import io.wispforest.owo.ui.util.FocusHandler;
import io.wispforest.owo.util.EventSource;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.minecraft.class_2561;

public abstract class Component {
    ParentComponent parent;
    FocusHandler focusHandler;
    private String id;
    private List<class_2561> tooltip = List.of();
    private final EventSource<Consumer<String>> focusGained = new EventSource<>();
    private final EventSource<Runnable> focusLost = new EventSource<>();

    public Component id(String id) {
        this.id = id;
        return this;
    }

    public String id() {
        return id;
    }

    public ParentComponent parent() {
        return parent;
    }

    public Component tooltip(class_2561 tooltip) {
        return tooltip(List.of(tooltip));
    }

    public Component tooltip(List<class_2561> tooltip) {
        this.tooltip = tooltip;
        return this;
    }

    public Component margins(Insets margins) {
        return this;
    }

    public Component horizontalSizing(Sizing sizing) {
        return this;
    }

    public Component zIndex(int zIndex) {
        return this;
    }

    public void remove() {
        if (parent != null)
            parent.removeChild(this);
    }

    public FocusHandler focusHandler() {
        return parent == null ? focusHandler : parent.focusHandler();
    }

    public EventSource<Consumer<String>> focusGained() {
        return focusGained;
    }

    public EventSource<Runnable> focusLost() {
        return focusLost;
    }

    public boolean canFocus() {
        return false;
    }

    public boolean click() {
        return false;
    }

    public void visit(int depth, BiConsumer<Component, Integer> visitor) {
        visitor.accept(this, depth);
    }

    public String describe() {
        return tooltip.isEmpty() ? "" : " tooltip=\"" + tooltip.stream().map(class_2561::getString).collect(Collectors.joining(" / ")) + "\"";
    }
}
