// Stand-in for owo-ui's LabelComponent: a line of text.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.core.Component;

import net.minecraft.class_2561;

public class LabelComponent extends Component {
    private class_2561 text;

    public LabelComponent(class_2561 text) {
        this.text = text;
    }

    public LabelComponent text(class_2561 text) {
        this.text = text;
        return this;
    }

    @Override
    public String describe() {
        return " \"" + text.getString() + "\"" + super.describe();
    }
}
