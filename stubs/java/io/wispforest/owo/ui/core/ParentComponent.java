// Stand-in for owo-ui's ParentComponent: a component holding children.
package io.wispforest.owo.ui.core;

import io.wispforest.owo.ui.util.FocusHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BiConsumer;

public abstract class ParentComponent extends Component {
    private final List<Component> children = new ArrayList<>();

    public List<Component> children() {
        return children;
    }

    public ParentComponent child(Component child) {
        return child(children.size(), child);
    }

    public ParentComponent child(int index, Component child) {
        child.remove();
        child.parent = this;
        children.add(index, child);
        return this;
    }

    public ParentComponent children(Collection<? extends Component> children) {
        children.forEach(this::child);
        return this;
    }

    public ParentComponent removeChild(Component child) {
        FocusHandler focus = focusHandler();
        if (focus != null)
            for (Component c = focus.focused(); c != null; c = c.parent)
                if (c == child)
                    focus.focus(null, "removed");
        if (children.remove(child))
            child.parent = null;
        return this;
    }

    public ParentComponent clearChildren() {
        List.copyOf(children).forEach(this::removeChild);
        return this;
    }

    public ParentComponent surface(Surface surface) {
        return this;
    }

    public <T extends Component> T childById(Class<T> type, String id) {
        for (Component c : children) {
            if (id.equals(c.id())) {
                if (!type.isInstance(c))
                    throw new IllegalStateException("component " + id + " is not a " + type.getSimpleName());
                return type.cast(c);
            }
            if (c instanceof ParentComponent p) {
                T found = p.childById(type, id);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    protected boolean open() {
        return true;
    }

    @Override
    public void visit(int depth, BiConsumer<Component, Integer> visitor) {
        super.visit(depth, visitor);
        if (open())
            for (Component c : List.copyOf(children))
                c.visit(depth + 1, visitor);
    }
}
