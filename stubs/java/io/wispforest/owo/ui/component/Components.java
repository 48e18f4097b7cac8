// Stand-in for owo-ui's Components: factory methods.
package io.wispforest.owo.ui.component;

import java.util.function.*;
import net.minecraft.*;

public class Components {
    public static LabelComponent label(class_2561 t) { return new LabelComponent(t); }
    public static ButtonComponent button(class_2561 t, Consumer<ButtonComponent> p) { return new ButtonComponent(t, p); }
    public static ItemComponent item(class_1799 s) { return new ItemComponent(s); }
}
