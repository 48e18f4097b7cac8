// Stand-in for Minecraft's EditBoxWidget (class_7529), an owo-ui component as owo makes every game widget.
package net.minecraft;
import java.util.function.Consumer;
public class class_7529 extends io.wispforest.owo.ui.core.Component {
    String t = "";
    Consumer<String> l;
    public void method_44400(String x) { l.accept(t = x); }
    public void setChangeListener(Consumer<String> x) { l = x; }
    public boolean canFocus() { return true; }
    public String describe() { return " \"" + t.replace("\n", "\\n") + "\"" + super.describe(); }
}
