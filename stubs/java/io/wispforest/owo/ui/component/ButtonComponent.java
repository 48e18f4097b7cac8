// Stand-in for owo-ui's ButtonComponent: a text button that runs its action when clicked while active.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.core.Component;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class ButtonComponent extends Component {
    private final class_2561 text;
    private Consumer<ButtonComponent> onPress;
    private boolean active = true;

    public ButtonComponent(class_2561 text, Consumer<ButtonComponent> onPress) {
        this.text = text;
        this.onPress = onPress;
    }

    public ButtonComponent onPress(Consumer<ButtonComponent> onPress) {
        this.onPress = onPress;
        return this;
    }

    public ButtonComponent active(boolean active) {
        this.active = active;
        return this;
    }

    @Override
    public boolean canFocus() {
        return true;
    }

    @Override
    public boolean click() {
        boolean pressed = active;
        if (pressed)
            onPress.accept(this);
        return pressed;
    }

    @Override
    public String describe() {
        return " \"" + text.getString() + "\" active=" + active + super.describe();
    }
}
