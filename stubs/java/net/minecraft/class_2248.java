// Stand-in for Minecraft's Block (class_2248).
package net.minecraft;
import com.mojang.serialization.MapCodec;
import java.util.*;
import java.util.function.Function;
public class class_2248 extends class_4970 {
    Map<Map<class_2769<?>, Object>, class_2680> s = new HashMap<>();
    class_2680 d;
    public class_2248(class_2251 t) { super(t); var b = new class_2689.class_2690<class_2248, class_2680>(); method_9515(b); var m = new HashMap<class_2769<?>, Object>(); for (var p : b) m.put(p, p.v.get(0)); d = get(m); }
    class_2680 get(Map<class_2769<?>, Object> m) { return s.computeIfAbsent(m, k -> new class_2680(this, k)); }
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> b) {}
    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> f) { return MapCodec.unit(() -> f.apply(new class_2251())); }
    /**
     * Ignores the coordinates, unlike Minecraft, which builds a cuboid shape from them.
     */
    public static class_265 method_9541(double... a) { return new class_265(); }
    public class_2680 method_9564() { return d; }
    protected void method_9590(class_2680 s) { d = s; }
    public class_2680 method_9605(class_1750 c) { return d; }
}
