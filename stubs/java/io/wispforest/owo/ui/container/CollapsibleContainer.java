// Stand-in for owo-ui's CollapsibleContainer: a titled flow whose children show only when expanded; a click toggles it.
package io.wispforest.owo.ui.container;

import net.minecraft.class_2561;

public class CollapsibleContainer extends FlowLayout {
    private final class_2561 title;
    private boolean expanded;

    public CollapsibleContainer(class_2561 title, boolean expanded) {
        this.title = title;
        this.expanded = expanded;
    }

    @Override
    protected boolean open() {
        return expanded;
    }

    @Override
    public boolean click() {
        expanded = !expanded;
        return true;
    }

    @Override
    public String describe() {
        return " \"" + title.getString() + "\" " + (expanded ? "expanded" : "collapsed") + super.describe();
    }
}
