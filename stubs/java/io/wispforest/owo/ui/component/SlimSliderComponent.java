// Stand-in for owo-ui's SlimSliderComponent: a value between min and max, snapped to the step size.
package io.wispforest.owo.ui.component;

import io.wispforest.owo.ui.core.Component;
import io.wispforest.owo.util.EventSource;

public class SlimSliderComponent extends Component {
    private final double min;
    private final double max;
    private final double step;
    private double value;
    private final EventSource<OnChanged> changed = new EventSource<>();

    public SlimSliderComponent(double min, double max, double step) {
        this.min = min;
        this.max = max;
        this.step = step;
        this.value = min;
    }

    public SlimSliderComponent value(double value) {
        value = Math.max(min, Math.min(max, value));
        if (step > 0)
            value = min + Math.round((value - min) / step) * step;
        if (value != this.value) {
            double now = this.value = value;
            changed.fire(l -> l.onChanged(now));
        }
        return this;
    }

    public EventSource<OnChanged> onChanged() {
        return changed;
    }

    @Override
    public boolean canFocus() {
        return true;
    }

    @Override
    public String describe() {
        return " value=" + num(value) + " range=" + num(min) + ".." + num(max) + super.describe();
    }

    private static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    public interface OnChanged {
        void onChanged(double value);
    }
}
