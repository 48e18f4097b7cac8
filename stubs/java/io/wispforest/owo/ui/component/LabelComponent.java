// Stand-in for owo-ui's LabelComponent: a line of text.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.core.*;
import net.minecraft.*;

public class LabelComponent extends Component {
    public LabelComponent(class_2561 t) { text = t; }
    public LabelComponent text(class_2561 t) { text = t; return this; }
}
