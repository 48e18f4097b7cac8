// Stand-in for Minecraft's TextFieldWidget (class_342), an owo-ui component as owo makes every game widget.
package net.minecraft;
import java.util.function.Consumer;
public class class_342 extends io.wispforest.owo.ui.core.Component {
    String t = "", s;
    int m = 32;
    Consumer<String> l;
    /**
     * Calls the listener even when none is set, where Minecraft skips a missing one.
     */
    public void method_1852(String x) { l.accept(t = x.length() > m ? x.substring(0, m) : x); }
    public String method_1882() { return t; }
    public void method_1887(String x) { s = x; }
    public void method_1880(int x) { m = x; }
    public void method_1872(boolean x) {}
    public void method_1863(Consumer<String> x) { l = x; }
    public boolean method_25404(int k, int c, int d) { return false; }
    public boolean canFocus() { return true; }
    public String describe() { return " \"" + t + "\"" + (s == null || s.isEmpty() ? "" : " suggestion=\"" + s + "\"") + super.describe(); }
}
