// Stand-in for endec's Endec: a paired encoder and decoder over any Serializer/Deserializer.
package io.wispforest.endec;
import com.mojang.serialization.Codec;
import io.wispforest.endec.impl.*;
import java.util.*;
import java.util.function.*;
/**
 * In endec the primitive endecs call a Serializer or Deserializer method for each type; in this
 * stub every primitive goes through a DataFixerUpper Codec via write and read, so VAR_INT is the
 * same endec as INT.
 */
public interface Endec<T> {
    void encode(SerializationContext c, Serializer<?> s, T v);
    T decode(SerializationContext c, Deserializer<?> d);
    interface Encoder<T> { void encode(SerializationContext c, Serializer<?> s, T v); }
    interface Decoder<T> { T decode(SerializationContext c, Deserializer<?> d); }
    interface DecoderWithError<T> { T decode(SerializationContext c, Deserializer<?> d, Exception e); }
    static <T> Endec<T> of(Encoder<T> e, Decoder<T> d) {
        return new Endec<>() {
            public void encode(SerializationContext c, Serializer<?> s, T v) { e.encode(c, s, v); }
            public T decode(SerializationContext c, Deserializer<?> x) { return d.decode(c, x); }
        };
    }
    static <T> Endec<T> of(Codec<T> k) { return of((c, s, v) -> s.write(k, v), (c, d) -> d.read(k)); }
    Endec<Boolean> BOOLEAN = of(Codec.BOOL);
    Endec<Byte> BYTE = of(Codec.BYTE);
    Endec<Integer> INT = of(Codec.INT), VAR_INT = INT;
    Endec<Long> LONG = of(Codec.LONG);
    Endec<Double> DOUBLE = of(Codec.DOUBLE);
    Endec<String> STRING = of(Codec.STRING);
    default <E> E encodeFully(SerializationContext c, Supplier<? extends Serializer<E>> f, T v) { var s = f.get(); encode(c, s, v); return s.result(); }
    default <E> T decodeFully(SerializationContext c, Function<E, ? extends Deserializer<E>> f, E v) { return decode(c, f.apply(v)); }
    default Endec<List<T>> listOf() { return of((c, s, v) -> s.writeList(c, this, v), (c, d) -> d.readList(c, this)); }
    default Endec<Map<String, T>> mapOf() { return of((c, s, v) -> s.writeMap(c, this, v), (c, d) -> d.readMap(c, this)); }
    default Endec<Optional<T>> optionalOf() { return of((c, s, v) -> s.writeOptional(c, this, v), (c, d) -> d.readOptional(c, this)); }
    default <R> Endec<R> xmap(Function<T, R> to, Function<R, T> from) { return of((c, s, v) -> encode(c, s, from.apply(v)), (c, d) -> to.apply(decode(c, d))); }
    default <R> Endec<R> xmapWithContext(BiFunction<SerializationContext, T, R> to, BiFunction<SerializationContext, R, T> from) { return of((c, s, v) -> encode(c, s, from.apply(c, v)), (c, d) -> to.apply(c, decode(c, d))); }
    @SuppressWarnings("unchecked")
    static <K, V> Endec<Map<K, V>> map(Endec<K> ke, Endec<V> ve) {
        var l = StructEndecBuilder.of(ke.fieldOf("k", Map.Entry<K, V>::getKey), ve.fieldOf("v", Map.Entry<K, V>::getValue), Map::entry).listOf();
        return of((c, s, m) -> l.encode(c, s, new ArrayList<>(m.entrySet())), (c, x) -> {
            var d = (Deserializer<Object>) x;
            Map<K, V> o = new HashMap<>();
            // On decode this stub first accepts a map-shaped value, decoding each key with the key
            // endec, and falls back to endec's list of k/v entries only when the value is not a
            // map.
            d.ops.getMapValues(d.value).result().ifPresentOrElse(m -> m.forEach(p -> o.put(d.decode(c, ke, p.getFirst()), d.decode(c, ve, p.getSecond()))), () -> l.decode(c, d).forEach(e -> o.put(e.getKey(), e.getValue())));
            return o;
        });
    }
    default Endec<T> validate(Consumer<T> f) {
        Function<T, T> k = t -> { f.accept(t); return t; };
        return xmap(k, k);
    }
    default Endec<T> catchErrors(DecoderWithError<T> f) {
        return of(this::encode, (c, d) -> { try { return decode(c, d); } catch (Exception e) { return f.decode(c, d, e); } });
    }
    default <S> StructField<S, T> fieldOf(String n, Function<S, T> g) { return new StructField<>(n, this, g, null); }
    default <S> StructField<S, T> optionalFieldOf(String n, Function<S, T> g, T v) { return new StructField<>(n, optionalOf().xmap(o -> o.orElse(v), Optional::ofNullable), g, v); }
    static <T> A<T> ifAttr(SerializationAttribute a, Endec<T> e) { return new A<>(a, e); }
    record A<T>(SerializationAttribute a, Endec<T> e) {
        @SuppressWarnings("unchecked")
        public <R> Endec<R> orElse(Endec<R> o) {
            Function<SerializationContext, Endec<R>> p = c -> c.hasAttribute(a) ? (Endec<R>) e : o;
            return of((c, s, v) -> p.apply(c).encode(c, s, v), (c, d) -> p.apply(c).decode(c, d));
        }
    }
    static <T, K> StructEndec<T> dispatchedStruct(Function<K, StructEndec<? extends T>> f, Function<T, K> g, Endec<K> e) { return dispatchedStruct(f, g, e, "type"); }
    static <T, K> StructEndec<T> dispatchedStruct(Function<K, StructEndec<? extends T>> f, Function<T, K> g, Endec<K> e, String key) {
        return new StructEndec<>() {
            @SuppressWarnings("unchecked")
            public void encodeStruct(SerializationContext c, Serializer<?>.Struct s, T v) {
                K k = g.apply(v);
                s.field(key, c, e, k);
                ((StructEndec<T>) f.apply(k)).encodeStruct(c, s, v);
            }
            public T decodeStruct(SerializationContext c, Deserializer<?>.Struct s) { return f.apply(s.field(key, c, e, null)).decodeStruct(c, s); }
        };
    }
}
