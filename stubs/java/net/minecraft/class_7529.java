// Stand-in for Minecraft's EditBoxWidget (class_7529), an owo-ui component as owo makes every game widget.
package net.minecraft;

import io.wispforest.owo.ui.core.Component;

import java.util.function.Consumer;

public class class_7529 extends Component {
    private String text = "";
    private Consumer<String> changeListener;

    public void method_44400(String text) {
        this.text = text;
        if (changeListener != null)
            changeListener.accept(text);
    }

    public void setChangeListener(Consumer<String> listener) {
        changeListener = listener;
    }

    @Override
    public boolean canFocus() {
        return true;
    }

    @Override
    public String describe() {
        return " \"" + text.replace("\n", "\\n") + "\"" + super.describe();
    }
}
