// Stand-in for owo-ui's ItemComponent: shows one item stack.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.core.*;
import net.minecraft.*;

public class ItemComponent extends Component {
    class_1799 stack;
    public ItemComponent(class_1799 s) { stack = s; }
    public ItemComponent stack(class_1799 s) { stack = s; return this; }
    protected String state() { return " " + stack.method_7947() + " " + stack.method_7964().getString(); }
}
