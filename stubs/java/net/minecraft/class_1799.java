// Stand-in for Minecraft's ItemStack (class_1799).
package net.minecraft;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;
public class class_1799 {
    public static class_1799 field_8037 = new class_1799(null, 0);
    static Codec<class_1799> field_24671 = RecordCodecBuilder.create(b -> b.group(class_7923.field_41178.method_39673().fieldOf("id").forGetter(class_1799::method_7909),
            Codec.INT.optionalFieldOf("count", 1).forGetter(class_1799::method_7947), Codec.<class_9331<?>, Object>dispatchedMap(class_7923.field_49658.method_39673(), class_9331::method_57875).optionalFieldOf("components", Map.of()).forGetter(s -> s.m)).apply(b, (i, n, c) -> new class_1799(i, n).w(c)));
    class_1792 i;
    int n;
    /**
     * Only components set on this stack are held; the item's defaults are absent, so lookups for
     * them give null, unlike the game.
     */
    Map<class_9331<?>, Object> m = new LinkedHashMap<>();
    public class_1799(class_1792 i) { this(i, 1); }
    public class_1799(class_1792 i, int n) { this.i = i; this.n = n; }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : i; }
    public boolean method_31574(class_1792 o) { return method_7909() == o; }
    public boolean method_7960() { return i == null || i == class_1802.field_8162 || n <= 0; }
    public int method_7947() { return method_7960() ? 0 : n; }
    public void method_7934(int k) { n -= k; }
    public int method_7914() { return method_7909().c; }
    /**
     * An empty stack still yields a new object, where the game returns the shared empty stack.
     */
    public class_1799 method_7972() { return method_46651(n); }
    class_1799 w(Map<class_9331<?>, Object> c) { m.putAll(c); return this; }
    public class_1799 method_46651(int k) { return new class_1799(method_7960() ? null : i, k).w(m); }
    public class_1799 method_7971(int k) { var p = method_46651(Math.max(0, Math.min(k, method_7947()))); n -= p.n; return p; }
    public <T> T method_57824(class_9331<? extends T> t) { return (T) m.get(t); }
    public <T> T method_57825(class_9331<? extends T> t, T f) { return (T) m.getOrDefault(t, f); }
    public <T> T method_57379(class_9331<? super T> t, T v) { return (T) m.put(t, v); }
    public <T> T method_57381(class_9331<? extends T> t) { return (T) m.remove(t); }
    public boolean method_57826(class_9331<?> t) { return m.containsKey(t); }
    public class_2561 method_7964() { return method_57825(class_9334.field_49631, method_7909().method_7864(this)); }
    public class_1271<class_1799> method_7913(class_1937 w, class_1657 u, class_1268 h) { return method_7909().method_7836(w, u, h); }
    public class_1269 method_7981(class_1838 c) { return method_7960() ? class_1269.field_5811 : method_7909().method_7884(c); }
    static boolean method_31577(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909() && a.m.equals(b.m); }
}
