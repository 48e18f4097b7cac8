// Stand-in for DataFixerUpper's Codec (the prefix given to encode is not merged into).
package com.mojang.serialization;
import com.mojang.datafixers.util.*;
import java.util.*;
import java.util.function.*;
// Codecs made by of() read and write with getOrThrow; an IllegalStateException on the way becomes an error result.
public interface Codec<A> {
    <T> DataResult<Pair<A, T>> decode(DynamicOps<T> o, T i);
    <T> DataResult<T> encode(A a, DynamicOps<T> o, T p);
    default <T> DataResult<A> parse(DynamicOps<T> o, T i) { return decode(o, i).map(Pair::getFirst); }
    default <T> DataResult<T> encodeStart(DynamicOps<T> o, A a) { return encode(a, o, o.empty()); }
    interface R<A> { A r(DynamicOps<Object> o, Object i); }
    interface W<A> { Object w(DynamicOps<Object> o, A a); }
    static <X> DataResult<X> t(Supplier<X> s) {
        try {
            return DataResult.success(s.get());
        } catch (IllegalStateException e) {
            return DataResult.error(e::getMessage);
        }
    }
    static <A> Codec<A> of(R<A> r, W<A> w) {
        return new Codec<>() {
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> o, T i) { return t(() -> Pair.of(r.r((DynamicOps<Object>) o, i), o.empty())); }
            public <T> DataResult<T> encode(A a, DynamicOps<T> o, T p) { return t(() -> (T) w.w((DynamicOps<Object>) o, a)); }
        };
    }
    static <A extends Number> Codec<A> n(Function<Number, A> f) { return of((o, i) -> f.apply(o.getNumberValue(i).getOrThrow()), DynamicOps::createNumeric); }
    /**
     * Booleans are read only from the number value here, while DFU's BOOL uses getBooleanValue,
     * which JsonOps also answers for JSON true and false.
     */
    Codec<Boolean> BOOL = of((o, i) -> o.getNumberValue(i).getOrThrow().byteValue() != 0, DynamicOps::createBoolean);
    Codec<Byte> BYTE = n(Number::byteValue);
    Codec<Integer> INT = n(Number::intValue);
    Codec<Long> LONG = n(Number::longValue);
    Codec<Double> DOUBLE = n(Number::doubleValue);
    Codec<String> STRING = of((o, i) -> o.getStringValue(i).getOrThrow(), DynamicOps::createString);
    static <A> Codec<A> unit(A v) { return MapCodec.unit(() -> v).codec(); }
    /**
     * The supplier is called on every use here, while DFU's lazyInitialized memoizes the codec
     * after the first call.
     */
    static <A> Codec<A> lazyInitialized(Supplier<Codec<A>> c) { return of((o, i) -> c.get().parse(o, i).getOrThrow(), (o, a) -> c.get().encodeStart(o, a).getOrThrow()); }
    default Codec<List<A>> listOf() { return of((o, i) -> o.getStream(i).getOrThrow().map(e -> parse(o, e).getOrThrow()).toList(), (o, l) -> o.createList(l.stream().map(a -> encodeStart(o, a).getOrThrow()))); }
    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> k, Codec<V> v) { return dispatchedMap(k, x -> v); }
    static <K, V> Codec<Map<K, V>> dispatchedMap(Codec<K> k, Function<K, Codec<? extends V>> v) {
        return of((o, i) -> {
            Map<K, V> m = new LinkedHashMap<>();
            o.getMapValues(i).getOrThrow().forEach(p -> {
                K x = k.parse(o, p.getFirst()).getOrThrow();
                m.put(x, v.apply(x).parse(o, p.getSecond()).getOrThrow());
            });
            return m;
        }, (o, m) -> {
            Map<Object, Object> r = new LinkedHashMap<>();
            m.forEach((x, y) -> r.put(k.encodeStart(o, x).getOrThrow(), ((Codec<V>) v.apply(x)).encodeStart(o, y).getOrThrow()));
            return o.createMap(r);
        });
    }
    static <F, S> Codec<Either<F, S>> either(Codec<F> f, Codec<S> s) { return of((o, i) -> f.parse(o, i).map(Either::<F, S>left).result().orElseGet(() -> Either.right(s.parse(o, i).getOrThrow())), (o, e) -> e.map(x -> f.encodeStart(o, x), x -> s.encodeStart(o, x)).getOrThrow()); }
    default MapCodec<A> fieldOf(String n) { return optionalFieldOf(n).xmap(x -> x.orElseThrow(() -> new IllegalStateException("No key " + n)), Optional::of); }
    default MapCodec<Optional<A>> optionalFieldOf(String n) {
        return new MapCodec<Optional<A>>((o, m) -> {
            var v = m.get(n);
            return v == null || v.equals(o.empty()) ? Optional.empty() : Optional.of(parse(o, v).getOrThrow());
        }, (a, o, m) -> a.ifPresent(x -> m.put(o.createString(n), encodeStart(o, x).getOrThrow())));
    }
    default MapCodec<A> optionalFieldOf(String n, A d) { return optionalFieldOf(n).xmap(o -> o.orElse(d), a -> a.equals(d) ? Optional.empty() : Optional.of(a)); }
    default <S> Codec<S> xmap(Function<? super A, ? extends S> t, Function<? super S, ? extends A> f) { return comapFlatMap(a -> DataResult.success(t.apply(a)), f); }
    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> t, Function<? super S, ? extends A> f) { return of((o, i) -> t.apply(parse(o, i).getOrThrow()).getOrThrow(), (o, s) -> encodeStart(o, f.apply(s)).getOrThrow()); }
    default <E> Codec<E> dispatch(Function<? super E, ? extends A> t, Function<? super A, ? extends MapCodec<? extends E>> c) { return dispatch("type", t, c); }
    default <E> Codec<E> dispatch(String k, Function<? super E, ? extends A> t, Function<? super A, ? extends MapCodec<? extends E>> c) {
        return new MapCodec<E>((o, m) -> {
            var x = m.get(k);
            if (x == null) throw new IllegalStateException("Input does not contain a key [" + k + "]");
            return c.apply(parse(o, x).getOrThrow()).d().d(o, m);
        }, (e, o, m) -> {
            A x = t.apply(e);
            m.put(o.createString(k), encodeStart(o, x).getOrThrow());
            ((MapCodec<E>) c.apply(x)).e().e(e, o, m);
        }).codec();
    }
}
