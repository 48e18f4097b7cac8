// Stand-in for owo-ui's BaseUIModelScreen: a screen built from a UI model, which the host prints and acts on.
package io.wispforest.owo.ui.base;

import io.wispforest.owo.ui.container.OverlayContainer;
import io.wispforest.owo.ui.component.SlimSliderComponent;
import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.ui.core.OwoUIAdapter;
import io.wispforest.owo.ui.core.ParentComponent;
import io.wispforest.owo.ui.parsing.UIModel;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_7529;

public abstract class BaseUIModelScreen<R extends ParentComponent> extends class_437 {
    protected final UIModel model;
    protected OwoUIAdapter<R> uiAdapter;
    private final Class<R> rootClass;
    private final class_2960 id;

    protected BaseUIModelScreen(Class<R> rootClass, class_2960 id) {
        this.rootClass = rootClass;
        this.id = id;
        this.model = UIModel.load(id);
    }

    protected abstract void build(R root);

    protected <C extends Component> C component(Class<C> type, String id) {
        return uiAdapter.rootComponent.childById(type, id);
    }

    @Override
    protected void method_25426() {
        uiAdapter = model.createAdapter(rootClass);
        build(uiAdapter.rootComponent);
        field_22787.print("screen: opened " + id);
    }

    @Override
    public void method_25432() {
        field_22787.print("screen: closed " + id);
    }

    private List<Component> visible() {
        List<Component> all = new ArrayList<>();
        uiAdapter.rootComponent.visit(0, (c, depth) -> all.add(c));
        return all;
    }

    private Component find(String target) {
        List<Component> all = visible();
        Component found = null;
        if (target.matches("#\\d+"))
            found = Integer.parseInt(target.substring(1)) < all.size() ? all.get(Integer.parseInt(target.substring(1))) : null;
        else
            for (Component c : all)
                if (target.equals(c.id()))
                    found = c;
        if (found == null)
            field_22787.print("screen: no component " + target);
        return found;
    }

    @Override
    public void print() {
        field_22787.print("screen: " + id);
        Component focused = uiAdapter.rootComponent.focusHandler().focused();
        int[] n = {0};
        uiAdapter.rootComponent.visit(1, (c, depth) -> field_22787.print("  ".repeat(depth) + "#" + n[0]++ + " "
                + c.getClass().getSimpleName().replaceAll("Component$|Container$", "")
                + (c.id() == null ? "" : " id=" + c.id()) + c.describe() + (c == focused ? " (focused)" : "")));
    }

    @Override
    public void click(String target) {
        Component c = find(target);
        if (c == null)
            return;
        uiAdapter.rootComponent.focusHandler().focus(c.canFocus() ? c : null, "mouse_click");
        if (!c.click())
            field_22787.print("screen: nothing happens");
    }

    @Override
    public void type(String target, String text) {
        Component c = find(target);
        if (c == null)
            return;
        if (!(c instanceof class_342 || c instanceof class_7529)) {
            field_22787.print("screen: cannot type into " + target);
            return;
        }
        uiAdapter.rootComponent.focusHandler().focus(c, "mouse_click");
        boolean tab = text.endsWith("<tab>");
        String body = tab ? text.substring(0, text.length() - 5) : text;
        if (c instanceof class_342 box) {
            if (!tab || !body.isEmpty())
                box.method_1852(body);
            if (tab)
                box.method_25404(258, 15, 0);
        } else
            ((class_7529) c).method_44400(body.replace("\\n", "\n"));
    }

    @Override
    public void slide(String target, double value) {
        Component c = find(target);
        if (c == null)
            return;
        if (!(c instanceof SlimSliderComponent slider)) {
            field_22787.print("screen: cannot slide " + target);
            return;
        }
        uiAdapter.rootComponent.focusHandler().focus(c, "mouse_click");
        slider.value(value);
    }

    @Override
    public void close() {
        List<Component> overlays = visible().stream().filter(c -> c instanceof OverlayContainer).toList();
        if (overlays.isEmpty())
            method_25419();
        else {
            overlays.get(overlays.size() - 1).remove();
            field_22787.print("screen: overlay closed");
        }
    }
}
