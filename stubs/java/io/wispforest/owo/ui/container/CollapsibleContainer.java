// Stand-in for owo-ui's CollapsibleContainer: a titled flow whose children show only when expanded; a click toggles it.
package io.wispforest.owo.ui.container;

import net.minecraft.*;

public class CollapsibleContainer extends FlowLayout {
    boolean expanded;
    public CollapsibleContainer(class_2561 t, boolean e) { text = t; expanded = e; }
    protected boolean open() { return expanded; }
    public boolean click() { expanded = !expanded; return true; }
    protected String state() { return expanded ? " expanded" : " collapsed"; }
}
