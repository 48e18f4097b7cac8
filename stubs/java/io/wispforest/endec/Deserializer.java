// Stand-in for endec's Deserializer: reads from a tree of the given DynamicOps' kind.
package io.wispforest.endec;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DynamicOps;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Optional;
import java.util.function.Supplier;

public class Deserializer<T> {
    protected final DynamicOps<T> ops;
    protected final T value;

    public Deserializer(DynamicOps<T> ops, T value) {
        this.ops = ops;
        this.value = value;
    }

    public DynamicOps<T> ops() { return ops; }

    public T value() { return value; }

    private Number number() { return ops.getNumberValue(value).getOrThrow(); }

    public byte readByte(SerializationContext ctx) { return number().byteValue(); }

    public int readInt(SerializationContext ctx) { return number().intValue(); }

    public long readLong(SerializationContext ctx) { return number().longValue(); }

    public double readDouble(SerializationContext ctx) { return number().doubleValue(); }

    public int readVarInt(SerializationContext ctx) { return readInt(ctx); }

    public boolean readBoolean(SerializationContext ctx) { return ops.getBooleanValue(value).getOrThrow(); }

    public String readString(SerializationContext ctx) { return ops.getStringValue(value).getOrThrow(); }

    public <V> Optional<V> readOptional(SerializationContext ctx, Endec<V> endec) {
        return value == null || value.equals(ops.empty()) ? Optional.empty() : Optional.of(endec.decode(ctx, this));
    }

    public <V> V decode(SerializationContext ctx, Endec<V> endec, T element) { return endec.decode(ctx, new Deserializer<>(ops, element)); }

    public <E> Iterator<E> sequence(SerializationContext ctx, Endec<E> elementEndec) {
        Iterator<T> it = ops.getStream(value).getOrThrow().iterator();
        return new Iterator<>() {
            public boolean hasNext() { return it.hasNext(); }

            public E next() { return decode(ctx, elementEndec, it.next()); }
        };
    }

    public <V> Iterator<java.util.Map.Entry<String, V>> map(SerializationContext ctx, Endec<V> valueEndec) {
        Iterator<Pair<T, T>> it = ops.getMapValues(value).getOrThrow().iterator();
        return new Iterator<>() {
            public boolean hasNext() { return it.hasNext(); }

            public java.util.Map.Entry<String, V> next() {
                Pair<T, T> p = it.next();
                return new AbstractMap.SimpleImmutableEntry<>(ops.getStringValue(p.getFirst()).getOrThrow(), decode(ctx, valueEndec, p.getSecond()));
            }
        };
    }

    public Struct struct() { return new Struct(); }

    public class Struct {
        private final java.util.Map<String, T> fields = new HashMap<>();

        Struct() {
            ops.getMapValues(value).getOrThrow().forEach(p -> fields.put(ops.getStringValue(p.getFirst()).getOrThrow(), p.getSecond()));
        }

        public <F> F field(String name, SerializationContext ctx, Endec<F> endec) {
            return field(name, ctx, endec, null);
        }

        public <F> F field(String name, SerializationContext ctx, Endec<F> endec, Supplier<F> defaultValueFactory) {
            T element = fields.get(name);
            if (element != null) return decode(ctx, endec, element);
            if (defaultValueFactory != null) return defaultValueFactory.get();
            try {
                return decode(ctx, endec, ops.empty());
            } catch (RuntimeException e) {
                throw new IllegalStateException("Field '" + name + "' was missing from serialized data, but no default value was provided");
            }
        }
    }
}
