// Stand-in for Minecraft's Block (class_2248).
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public class class_2248 extends class_4970 {
    final class_2689<class_2248, class_2680> states;
    private class_2680 defaultState;
    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        states = new class_2689<>(builder.properties, values -> new class_2680(this, values));
        defaultState = states.first;
    }
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_4970.class_2251, B> factory) { return MapCodec.unit(() -> factory.apply(new class_4970.class_2251())); }
    @Override
    protected MapCodec<? extends class_2248> method_53969() { return method_54094(class_2248::new); }
    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) { return new class_265(new double[]{x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16}); }
    public final class_2680 method_9564() { return defaultState; }
    protected final void method_9590(class_2680 state) { defaultState = state; }
    public class_2680 method_9605(class_1750 ctx) { return defaultState; }
    public String method_9539() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "block." + id.method_12836() + "." + id.method_12832();
    }
    @Override
    public String toString() { return "" + class_7923.field_41175.method_10221(this); }
}
