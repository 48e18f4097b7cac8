// Stand-in for endec's Serializer: writes into a tree of the given DynamicOps' kind.
package io.wispforest.endec;
import com.mojang.serialization.*;
import java.util.*;
/**
 * A class over DynamicOps that keeps only the last value written; in endec, Serializer is an
 * interface that each format implements.
 */
public class Serializer<T> {
    final DynamicOps<T> ops;
    T result;
    public Serializer(DynamicOps<T> o) { ops = o; result = o.empty(); }
    public DynamicOps<T> ops() { return ops; }
    public T result() { return result; }
    public void writeValue(T v) { result = v; }
    <V> void write(Codec<V> k, V v) { result = k.encodeStart(ops, v).getOrThrow(); }
    <V> void writeOptional(SerializationContext c, Endec<V> e, Optional<V> v) { result = v.map(x -> encode(c, e, x)).orElse(ops.empty()); }
    <E> void writeList(SerializationContext c, Endec<E> e, List<E> l) { result = ops.createList(l.stream().map(x -> encode(c, e, x))); }
    <V> void writeMap(SerializationContext c, Endec<V> e, Map<String, V> m) {
        Map<T, T> o = new LinkedHashMap<>();
        m.forEach((k, v) -> o.put(ops.createString(k), encode(c, e, v)));
        result = ops.createMap(o);
    }
    <V> T encode(SerializationContext c, Endec<V> e, V v) { var s = new Serializer<>(ops); e.encode(c, s, v); return s.result; }
    Struct struct() { return new Struct(); }
    public class Struct {
        final Map<T, T> m = new LinkedHashMap<>();
        public <F> Struct field(String n, SerializationContext c, Endec<F> e, F v) {
            T x = encode(c, e, v);
            if (!x.equals(ops.empty())) m.put(ops.createString(n), x);
            return this;
        }
        void end() { result = ops.createMap(m); }
    }
}
