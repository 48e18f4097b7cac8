// Stand-in for Minecraft's AbstractCriterion (class_4558).
package net.minecraft;
import java.util.*;
import java.util.function.Predicate;
public abstract class class_4558<T extends class_4558.class_8788> implements class_179<T> {
    protected void method_22510(class_3222 l, Predicate<T> f) {
        var x = new class_47(l.method_51469(), Map.of(class_181.field_1226, l, class_181.field_24424, l.method_19538()));
        var t = l.method_14236();
        t.L.stream().filter(c -> {
            var k = c.getKey().comp_1920().comp_1915().get(c.getValue());
            return k.comp_1930() == this && f.test((T) k.comp_1931()) && ((T) k.comp_1931()).comp_2029().map(q -> q.method_27806(x)).orElse(true);
        }).toList().forEach(c -> t.method_12878(c.getKey(), c.getValue()));
    }
    public interface class_8788 extends class_184 {
        Optional<class_5258> comp_2029();
    }
}
