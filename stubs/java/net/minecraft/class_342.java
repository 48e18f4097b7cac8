// Stand-in for Minecraft's TextFieldWidget (class_342), an owo-ui component as owo makes every game widget.
package net.minecraft;

import io.wispforest.owo.ui.core.Component;

import java.util.function.Consumer;

public class class_342 extends Component {
    private String text = "";
    private String suggestion;
    private int maxLength = 32;
    private Consumer<String> changedListener;

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (changedListener != null)
            changedListener.accept(this.text);
    }

    public String method_1882() {
        return text;
    }

    public void method_1887(String suggestion) {
        this.suggestion = suggestion;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        if (text.length() > maxLength)
            method_1852(text);
    }

    public void method_1872(boolean shift) {
    }

    public void method_1863(Consumer<String> listener) {
        changedListener = listener;
    }

    public boolean method_25404(int key, int scan, int modifiers) {
        return false;
    }

    @Override
    public boolean canFocus() {
        return true;
    }

    @Override
    public String describe() {
        return " \"" + text + "\"" + (suggestion == null || suggestion.isEmpty() ? "" : " suggestion=\"" + suggestion + "\"") + super.describe();
    }
}
