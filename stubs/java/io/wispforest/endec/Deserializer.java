// Stand-in for endec's Deserializer: reads from a tree of the given DynamicOps' kind.
package io.wispforest.endec;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Collectors;

public class Deserializer<T> {
    protected final DynamicOps<T> ops;
    protected final T value;

    public Deserializer(DynamicOps<T> ops, T value) {
        this.ops = ops;
        this.value = value;
    }

    public DynamicOps<T> ops() { return ops; }
    public T value() { return value; }
    public <V> V read(Codec<V> codec) { return codec.parse(ops, value).getOrThrow(); }
    public <V> V decode(SerializationContext ctx, Endec<V> endec, T element) { return endec.decode(ctx, new Deserializer<>(ops, element)); }
    public <V> Optional<V> readOptional(SerializationContext ctx, Endec<V> endec) { return value.equals(ops.empty()) ? Optional.empty() : Optional.of(endec.decode(ctx, this)); }
    public <E> List<E> readList(SerializationContext ctx, Endec<E> endec) { return ops.getStream(value).getOrThrow().map(e -> decode(ctx, endec, e)).collect(Collectors.toList()); }

    public <V> Map<String, V> readMap(SerializationContext ctx, Endec<V> endec) {
        Map<String, V> out = new LinkedHashMap<>();
        ops.getMapValues(value).getOrThrow().forEach(p -> out.put(ops.getStringValue(p.getFirst()).getOrThrow(), decode(ctx, endec, p.getSecond())));
        return out;
    }

    public Struct struct() { return new Struct(); }

    public class Struct {
        private final Map<String, T> fields = new HashMap<>();
        Struct() { ops.getMapValues(value).getOrThrow().forEach(p -> fields.put(ops.getStringValue(p.getFirst()).getOrThrow(), p.getSecond())); }

        public <F> F field(String name, SerializationContext ctx, Endec<F> endec, Supplier<F> defaultValue) {
            T element = fields.get(name);
            if (element != null) return decode(ctx, endec, element);
            if (defaultValue != null) return defaultValue.get();
            try {
                return decode(ctx, endec, ops.empty());
            } catch (RuntimeException e) {
                throw new IllegalStateException("Field '" + name + "' was missing from serialized data, but no default value was provided");
            }
        }
    }
}
