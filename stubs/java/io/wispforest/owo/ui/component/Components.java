// Stand-in for owo-ui's Components: factory methods.
package io.wispforest.owo.ui.component;

import java.util.function.Consumer;

import net.minecraft.class_1799;
import net.minecraft.class_2561;

public class Components {
    public static LabelComponent label(class_2561 text) {
        return new LabelComponent(text);
    }

    public static ButtonComponent button(class_2561 text, Consumer<ButtonComponent> onPress) {
        return new ButtonComponent(text, onPress);
    }

    public static ItemComponent item(class_1799 stack) {
        return new ItemComponent(stack);
    }
}
