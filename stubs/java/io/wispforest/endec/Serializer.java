// Stand-in for endec's Serializer: writes into a tree of the given DynamicOps' kind.
package io.wispforest.endec;

import com.mojang.serialization.DynamicOps;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Optional;

public class Serializer<T> {
    protected final DynamicOps<T> ops;
    private T result;

    public Serializer(DynamicOps<T> ops) {
        this.ops = ops;
        this.result = ops.empty();
    }

    public DynamicOps<T> ops() { return ops; }

    public T result() { return result; }

    public void writeValue(T value) { result = value; }

    public void writeByte(SerializationContext ctx, byte value) { result = ops.createByte(value); }

    public void writeInt(SerializationContext ctx, int value) { result = ops.createInt(value); }

    public void writeLong(SerializationContext ctx, long value) { result = ops.createLong(value); }

    public void writeDouble(SerializationContext ctx, double value) { result = ops.createDouble(value); }

    public void writeVarInt(SerializationContext ctx, int value) { writeInt(ctx, value); }

    public void writeBoolean(SerializationContext ctx, boolean value) { result = ops.createBoolean(value); }

    public void writeString(SerializationContext ctx, String value) { result = ops.createString(value); }

    public <V> void writeOptional(SerializationContext ctx, Endec<V> endec, Optional<V> optional) {
        if (optional.isPresent()) endec.encode(ctx, this, optional.get());
        else result = ops.empty();
    }

    public <V> T encode(SerializationContext ctx, Endec<V> endec, V value) {
        Serializer<T> sub = new Serializer<>(ops);
        endec.encode(ctx, sub, value);
        return sub.result;
    }

    public <E> Sequence<E> sequence(SerializationContext ctx, Endec<E> elementEndec, int size) {
        return new Sequence<>(ctx, elementEndec);
    }

    public <V> Map<V> map(SerializationContext ctx, Endec<V> valueEndec, int size) { return new Map<>(ctx, valueEndec); }

    public Struct struct() { return new Struct(); }

    public class Sequence<E> {
        private final SerializationContext ctx;
        private final Endec<E> endec;
        private final List<T> elements = new ArrayList<>();

        Sequence(SerializationContext ctx, Endec<E> endec) { this.ctx = ctx; this.endec = endec; }

        public void element(E element) { elements.add(encode(ctx, endec, element)); }

        public void end() { result = ops.createList(elements.stream()); }
    }

    public class Map<V> {
        private final SerializationContext ctx;
        private final Endec<V> endec;
        private final java.util.Map<T, T> entries = new LinkedHashMap<>();

        Map(SerializationContext ctx, Endec<V> endec) { this.ctx = ctx; this.endec = endec; }

        public void entry(String key, V value) { entries.put(ops.createString(key), encode(ctx, endec, value)); }

        public void end() { result = ops.createMap(entries); }
    }

    public class Struct {
        private final java.util.Map<T, T> fields = new LinkedHashMap<>();

        public <F> Struct field(String name, SerializationContext ctx, Endec<F> endec, F value, boolean mayOmit) {
            T encoded = encode(ctx, endec, value);
            if (!encoded.equals(ops.empty())) fields.put(ops.createString(name), encoded);
            return this;
        }

        public <F> Struct field(String name, SerializationContext ctx, Endec<F> endec, F value) {
            return field(name, ctx, endec, value, false);
        }

        public void end() { result = ops.createMap(fields); }
    }
}
