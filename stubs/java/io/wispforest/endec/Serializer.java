// Stand-in for endec's Serializer: writes into a tree of the given DynamicOps' kind.
package io.wispforest.endec;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
    public <V> void write(Codec<V> codec, V value) { result = codec.encodeStart(ops, value).getOrThrow(); }
    public <V> void writeOptional(SerializationContext ctx, Endec<V> endec, Optional<V> optional) { result = optional.map(v -> encode(ctx, endec, v)).orElse(ops.empty()); }
    public <E> void writeList(SerializationContext ctx, Endec<E> endec, List<E> list) { result = ops.createList(list.stream().map(e -> encode(ctx, endec, e))); }

    public <V> void writeMap(SerializationContext ctx, Endec<V> endec, Map<String, V> map) {
        Map<T, T> out = new LinkedHashMap<>();
        map.forEach((k, v) -> out.put(ops.createString(k), encode(ctx, endec, v)));
        result = ops.createMap(out);
    }

    public <V> T encode(SerializationContext ctx, Endec<V> endec, V value) {
        Serializer<T> sub = new Serializer<>(ops);
        endec.encode(ctx, sub, value);
        return sub.result;
    }

    public Struct struct() { return new Struct(); }

    public class Struct {
        private final Map<T, T> fields = new LinkedHashMap<>();

        public <F> Struct field(String name, SerializationContext ctx, Endec<F> endec, F value) {
            T encoded = encode(ctx, endec, value);
            if (!encoded.equals(ops.empty())) fields.put(ops.createString(name), encoded);
            return this;
        }

        public void end() { result = ops.createMap(fields); }
    }
}
