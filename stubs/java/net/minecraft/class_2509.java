// Stand-in for Minecraft's NbtOps (class_2509): DynamicOps over NBT elements.
package net.minecraft;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.*;
import java.util.Arrays;
import java.util.stream.*;
public class class_2509 implements DynamicOps<class_2520> {
    public static final class_2509 field_11560 = new class_2509();
    public class_2520 empty() { return class_2491.field_21033; }
    public <U> U convertTo(DynamicOps<U> o, class_2520 i) {
        return i instanceof class_2514 n ? o.createNumeric(n.v) : i instanceof class_2519 s ? o.createString(s.v) : i instanceof class_2499 ? convertList(o, i) : i instanceof class_2487 ? convertMap(o, i) : i instanceof class_2495 a ? o.createIntList(Arrays.stream(a.v)) : o.empty();
    }
    static <R> DataResult<R> r(Object o, String s) { return o != null ? DataResult.success((R) o) : DataResult.error(() -> "Not a " + s); }
    public DataResult<Number> getNumberValue(class_2520 i) { return r(i instanceof class_2514 n ? n.v : null, "number"); }
    /**
     * Keeps the boxed number's type; Minecraft's NbtOps always makes a double here, typed tags
     * coming from createInt and its siblings.
     */
    public class_2520 createNumeric(Number i) {
        return i instanceof Byte n ? class_2481.method_23233(n) : i instanceof Short n ? class_2516.method_23254(n) : i instanceof Integer n ? class_2497.method_23247(n) : i instanceof Long n ? class_2503.method_23251(n) : i instanceof Float n ? class_2494.method_23244(n) : class_2489.method_23241(i.doubleValue());
    }
    public class_2520 createIntList(IntStream i) { return new class_2495(i.toArray()); }
    public DataResult<String> getStringValue(class_2520 i) { return r(i instanceof class_2519 s ? s.v : null, "string"); }
    public class_2520 createString(String v) { return class_2519.method_23256(v); }
    public DataResult<Stream<Pair<class_2520, class_2520>>> getMapValues(class_2520 i) { return i instanceof class_2487 c ? DataResult.success(c.m.keySet().stream().map(k -> Pair.of(createString(k), c.m.get(k)))) : DataResult.error(() -> "Not a map: " + i); }
    public class_2520 createMap(Stream<Pair<class_2520, class_2520>> m) {
        var o = new class_2487();
        m.forEach(p -> o.m.put(p.getFirst().method_10714(), p.getSecond()));
        return o;
    }
    public DataResult<Stream<class_2520>> getStream(class_2520 i) {
        return r(i instanceof class_2495 a ? Arrays.stream(a.v).mapToObj(class_2497::method_23247) : i instanceof class_2499 l ? l.stream().map(e -> e instanceof class_2487 c && c.m.size() == 1 && c.m.containsKey("") ? c.m.get("") : e) : null, "list");
    }
    /**
     * Uniform byte and long lists stay plain lists here; Minecraft's NbtOps turns them into byte
     * and long arrays.
     */
    public class_2520 createList(Stream<class_2520> i) {
        var a = i.toList();
        boolean s = a.stream().allMatch(e -> e.method_10711() == a.get(0).method_10711());
        if (!a.isEmpty() && s && a.get(0) instanceof class_2497) return createIntList(a.stream().mapToInt(e -> ((class_2514) e).v.intValue()));
        var o = new class_2499();
        for (var e : a) {
            if (s || e instanceof class_2487 c && !c.m.containsKey("")) o.add(e);
            else { var w = new class_2487(); w.m.put("", e); o.add(w); }
        }
        return o;
    }
}
