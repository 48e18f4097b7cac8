// Stand-in for endec's Deserializer: reads from a tree of the given DynamicOps' kind.
package io.wispforest.endec;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.Supplier;
/**
 * Endec's Deserializer is an interface with one implementation per format; this stub is a single
 * class that reads any DynamicOps tree and decodes primitives through the given Codec.
 */
public class Deserializer<T> {
    final DynamicOps<T> ops;
    final T value;
    public Deserializer(DynamicOps<T> o, T v) { ops = o; value = v; }
    public DynamicOps<T> ops() { return ops; }
    public T value() { return value; }
    <V> V read(Codec<V> k) { return k.parse(ops, value).getOrThrow(); }
    <V> V decode(SerializationContext c, Endec<V> e, T x) { return e.decode(c, new Deserializer<>(ops, x)); }
    <V> Optional<V> readOptional(SerializationContext c, Endec<V> e) { return value.equals(ops.empty()) ? Optional.empty() : Optional.of(e.decode(c, this)); }
    <E> List<E> readList(SerializationContext c, Endec<E> e) { return new ArrayList<>(ops.getStream(value).getOrThrow().map(x -> decode(c, e, x)).toList()); }
    Map<String, T> fields() {
        Map<String, T> o = new LinkedHashMap<>();
        ops.getMapValues(value).getOrThrow().forEach(p -> o.put(ops.getStringValue(p.getFirst()).getOrThrow(), p.getSecond()));
        return o;
    }
    <V> Map<String, V> readMap(SerializationContext c, Endec<V> e) {
        Map<String, V> o = new LinkedHashMap<>();
        fields().forEach((k, v) -> o.put(k, decode(c, e, v)));
        return o;
    }
    Struct struct() { return new Struct(); }
    public class Struct {
        final Map<String, T> m = fields();
        public <F> F field(String n, SerializationContext c, Endec<F> e, Supplier<F> d) {
            T x = m.get(n);
            if (x != null) return decode(c, e, x);
            if (d == null) throw new IllegalStateException("Field '" + n + "' was missing from serialized data, but no default value was provided");
            return d.get();
        }
    }
}
