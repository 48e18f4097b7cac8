// Stand-in for owo-ui's BaseUIModelScreen: a screen built from a UI model, which the host prints and acts on.
package io.wispforest.owo.ui.base;

import io.wispforest.owo.ui.component.*;
import io.wispforest.owo.ui.container.Containers.*;
import io.wispforest.owo.ui.core.*;
import io.wispforest.owo.ui.parsing.*;
import net.minecraft.*;

public abstract class BaseUIModelScreen<R extends Component> extends class_437 {
    protected UIModel model;
    protected OwoUIAdapter<R> uiAdapter;
    class_2960 id;
    protected BaseUIModelScreen(Class<R> c, class_2960 i) { model = new UIModel(id = i); }
    protected abstract void build(R r);
    protected <C extends Component> C component(Class<C> c, String i) { return uiAdapter.rootComponent.childById(c, i); }
    /**
     * Builds the component tree without layout or rendering, while owo's screen also lays out and
     * draws it.
     */
    protected void method_25426() {
        uiAdapter = new OwoUIAdapter<>();
        build(uiAdapter.rootComponent = (R) model.expandTemplate(Component.class, "", null, null));
        say("opened " + id);
    }
    public void method_25432() { say("closed " + id); }
    void say(String s) { field_22787.print("screen: " + s); }
    Component find(String t) {
        Component f = null, r = uiAdapter.rootComponent;
        int i = 0;
        for (var c : r.all()) if (t.equals("#" + i++) || t.equals(c.id)) f = c;
        if (f == null) say("no component " + t);
        else r.focus(f.canFocus() ? f : null);
        return f;
    }
    public void print() {
        say("" + id);
        var r = uiAdapter.rootComponent;
        int n = 0;
        for (var c : r.all()) {
            var s = "#" + n++ + " " + c.getClass().getSimpleName().replaceAll("Component$|Container$", "") + (c.id == null ? "" : " id=" + c.id)
                    + c.describe() + (c == r.focused ? " (focused)" : "");
            for (var p = c; p != null; p = p.parent()) s = "  " + s;
            field_22787.print(s);
        }
    }
    public void click(String t) {
        var c = find(t);
        if (c != null && !c.click() && !c.canFocus()) say("nothing happens");
    }
    public void type(String t, String s) {
        var c = find(t);
        boolean tab = s.endsWith("<tab>");
        if (tab) s = s.substring(0, s.length() - 5);
        if (c instanceof class_342 x) {
            if (!tab || !s.isEmpty()) x.method_1852(s);
            if (tab) x.method_25404(258, 15, 0);
        } else if (c instanceof class_7529 a) a.method_44400(s.replace("\\n", "\n"));
        else if (c != null) say("nothing happens");
    }
    public void slide(String t, double v) {
        if (find(t) instanceof SlimSliderComponent s) s.value(v);
        else say("nothing happens");
    }
    public void close() {
        Component o = null;
        for (var c : uiAdapter.rootComponent.all()) if (c instanceof OverlayContainer) o = c;
        if (o == null) method_25419();
        else o.remove();
    }
    public static class OwoUIAdapter<R> { public R rootComponent; }
}
