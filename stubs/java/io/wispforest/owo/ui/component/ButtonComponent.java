// Stand-in for owo-ui's ButtonComponent: a text button that runs its action when clicked while active.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.core.Component;
import java.util.function.Consumer;
import net.minecraft.class_2561;

public class ButtonComponent extends Component {
    Consumer<ButtonComponent> onPress;
    boolean active = true;
    public ButtonComponent(class_2561 t, Consumer<ButtonComponent> p) { text = t; onPress = p; }
    public ButtonComponent onPress(Consumer<ButtonComponent> p) { onPress = p; return this; }
    public ButtonComponent active(boolean a) { active = a; return this; }
    public boolean canFocus() { return true; }
    public boolean click() { if (active) onPress.accept(this); return true; }
    protected String state() { return " active=" + active; }
}
