// Stand-in for owo-ui's ButtonComponent: a text button that runs its action when clicked while active.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.core.*;
import java.util.function.*;
import net.minecraft.*;

public class ButtonComponent extends Component {
    Consumer<ButtonComponent> press;
    boolean active = true;
    public ButtonComponent(class_2561 t, Consumer<ButtonComponent> p) { text = t; press = p; }
    public ButtonComponent onPress(Consumer<ButtonComponent> p) { press = p; return this; }
    public ButtonComponent active(boolean a) { active = a; return this; }
    public boolean canFocus() { return true; }
    public boolean click() { if (active) press.accept(this); return true; }
    protected String state() { return " active=" + active; }
}
