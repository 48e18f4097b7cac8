// Stand-in for Minecraft's ItemStack (class_1799): an item, a count and data components.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.*;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    public static final Codec<class_1799> field_24671 = new Codec<>() {
        @Override
        public <T> DataResult<Pair<class_1799, T>> decode(DynamicOps<T> ops, T input) {
            Map<String, T> map = new HashMap<>();
            ops.getMapValues(input).getOrThrow().forEach(p -> map.put(ops.getStringValue(p.getFirst()).getOrThrow(), p.getSecond()));
            class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(ops.getStringValue(map.get("id")).getOrThrow()));
            class_1799 stack = new class_1799(item, ops.getNumberValue(map.get("count"), 1).intValue());
            if (map.containsKey("components")) ops.getMapValues(map.get("components")).getOrThrow().forEach(p -> {
                class_9331<?> type = class_7923.field_49658.method_10223(class_2960.method_60654(ops.getStringValue(p.getFirst()).getOrThrow()));
                stack.components.put(type, type.method_57875().parse(ops, p.getSecond()).getOrThrow());
            });
            return DataResult.success(Pair.of(stack, input));
        }
        @Override
        public <T> DataResult<T> encode(class_1799 stack, DynamicOps<T> ops, T prefix) {
            Map<T, T> map = new LinkedHashMap<>(), comps = new LinkedHashMap<>();
            map.put(ops.createString("id"), ops.createString(class_7923.field_41178.method_10221(stack.method_7909()).toString()));
            map.put(ops.createString("count"), ops.createInt(stack.method_7947()));
            stack.components.forEach((type, value) -> {
                if (!type.method_57877()) comps.put(ops.createString(class_7923.field_49658.method_10221(type).toString()), encodeValue(type, value, ops));
            });
            if (!comps.isEmpty()) map.put(ops.createString("components"), ops.createMap(comps));
            return DataResult.success(ops.createMap(map));
        }
    };
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
    public class_1799(class_1792 item) { this(item, 1); }
    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
    @SuppressWarnings("unchecked")
    private static <V, T> T encodeValue(class_9331<V> type, Object value, DynamicOps<T> ops) { return type.method_57875().encodeStart(ops, (V) value).getOrThrow(); }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_31574(class_1792 other) { return method_7909() == other; }
    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7933(int n) { count += n; }
    public void method_7934(int n) { count -= n; }
    public int method_7914() { return method_7909().method_7882(); }
    public class_1799 method_7972() { return method_46651(count); }
    public class_1799 method_46651(int n) {
        class_1799 copy = new class_1799(method_7960() ? null : item, n);
        copy.components.putAll(components);
        return copy;
    }
    public class_1799 method_7971(int n) {
        class_1799 part = method_46651(Math.max(0, Math.min(n, method_7947())));
        count -= part.count;
        return part;
    }
    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }
    public <T> T method_57825(class_9331<? extends T> type, T fallback) { return components.containsKey(type) ? method_57824(type) : fallback; }
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }
    @SuppressWarnings("unchecked")
    public <T> T method_57381(class_9331<? extends T> type) { return (T) components.remove(type); }
    public boolean method_57826(class_9331<?> type) { return components.containsKey(type); }
    public class_2561 method_7964() { return method_57825(class_9334.field_49631, method_7909().method_7864(this)); }
    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) { return method_7909().method_7836(world, user, hand); }
    public class_1269 method_7981(class_1838 context) { return method_7960() ? class_1269.field_5811 : method_7909().method_7884(context); }
    public static boolean method_31577(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909() && a.components.equals(b.components); }
}
