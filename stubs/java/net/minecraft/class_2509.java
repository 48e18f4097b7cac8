// Stand-in for Minecraft's NbtOps (class_2509): DynamicOps over NBT elements.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public class class_2509 implements DynamicOps<class_2520> {
    public static final class_2509 field_11560 = new class_2509();
    public class_2520 empty() { return class_2491.field_21033; }

    public <U> U convertTo(DynamicOps<U> out, class_2520 input) {
        if (input instanceof class_2514 n) return out.createNumeric(n.method_10699());
        if (input instanceof class_2519 s) return out.createString(s.method_10714());
        if (input instanceof class_2499) return convertList(out, input);
        if (input instanceof class_2487) return convertMap(out, input);
        return input instanceof class_2495 a ? out.createIntList(Arrays.stream(a.method_10588())) : out.empty();
    }

    public DataResult<Number> getNumberValue(class_2520 input) {
        return input instanceof class_2514 n ? DataResult.success(n.method_10699()) : DataResult.error(() -> "Not a number");
    }

    public class_2520 createNumeric(Number i) {
        if (i instanceof Byte n) return class_2481.method_23233(n);
        if (i instanceof Short n) return class_2516.method_23254(n);
        if (i instanceof Integer n) return class_2497.method_23247(n);
        if (i instanceof Long n) return class_2503.method_23251(n);
        return i instanceof Float n ? class_2494.method_23244(n) : class_2489.method_23241(i.doubleValue());
    }
    public class_2520 createIntList(IntStream input) { return new class_2495(input.toArray()); }

    public DataResult<String> getStringValue(class_2520 input) {
        return input instanceof class_2519 s ? DataResult.success(s.method_10714()) : DataResult.error(() -> "Not a string");
    }
    public class_2520 createString(String value) { return class_2519.method_23256(value); }

    public DataResult<Stream<Pair<class_2520, class_2520>>> getMapValues(class_2520 input) {
        if (!(input instanceof class_2487 c)) return DataResult.error(() -> "Not a map: " + input);
        return DataResult.success(c.method_10541().stream().map(k -> Pair.of(createString(k), c.method_10580(k))));
    }

    public class_2520 createMap(Stream<Pair<class_2520, class_2520>> map) {
        class_2487 out = new class_2487();
        map.forEach(p -> out.method_10566(p.getFirst().method_10714(), p.getSecond()));
        return out;
    }

    public DataResult<Stream<class_2520>> getStream(class_2520 input) {
        if (input instanceof class_2495 a) return DataResult.success(a.elements().stream());
        if (!(input instanceof class_2499 l)) return DataResult.error(() -> "Not a list");
        return DataResult.success(l.stream().map(e -> e instanceof class_2487 c && c.method_10546() == 1 && c.method_10545("") ? c.method_10580("") : e));
    }

    public class_2520 createList(Stream<class_2520> input) {
        List<class_2520> all = input.toList();
        boolean same = all.stream().allMatch(e -> e.method_10711() == all.get(0).method_10711());
        if (!all.isEmpty() && same && all.get(0) instanceof class_2497) return createIntList(all.stream().mapToInt(e -> ((class_2514) e).method_10699().intValue()));
        class_2499 out = new class_2499();
        for (class_2520 e : all) {
            if (same || e instanceof class_2487 c && !c.method_10545("")) out.add(e);
            else {
                class_2487 wrap = new class_2487();
                wrap.method_10566("", e);
                out.add(wrap);
            }
        }
        return out;
    }
}
