// Stand-in for owo-ui's SlimSliderComponent: a value between min and max, snapped to the step size.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.core.*;
import java.util.function.*;

public class SlimSliderComponent extends Component {
    double min, max, step, value;
    EventSource<DoubleConsumer> changed = new EventSource<>();
    public SlimSliderComponent(double a, double b, double s) { min = value = a; max = b; step = s; }
    public SlimSliderComponent value(double v) {
        double o = value;
        value = min + Math.round((Math.max(min, Math.min(max, v)) - min) / step) * step;
        if (o != value) changed.forEach(l -> l.accept(value));
        return this;
    }
    public EventSource<DoubleConsumer> onChanged() { return changed; }
    public boolean canFocus() { return true; }
    protected String state() { return " value=" + ("" + value).replaceAll("\\.0$", ""); }
}
