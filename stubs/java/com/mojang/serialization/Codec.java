// Stand-in for DataFixerUpper's Codec (the prefix given to encode is not merged into).
package com.mojang.serialization;

import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

public interface Codec<A> {
    <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);
    <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);
    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return decode(ops, input).map(Pair::getFirst); }
    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return encode(input, ops, ops.empty()); }
    interface Reader<A> { <T> DataResult<A> read(DynamicOps<T> ops, T input); }
    interface Writer<A> { <T> T write(DynamicOps<T> ops, A value); }

    static <A> Codec<A> of(Reader<A> reader, Writer<A> writer) {
        return new Codec<>() {
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) { return reader.read(ops, input).map(a -> Pair.of(a, ops.empty())); }
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) { return DataResult.success(writer.write(ops, input)); }
        };
    }

    static <A> Codec<A> number(Function<Number, A> f, Writer<A> writer) {
        return of(new Reader<>() {
            public <T> DataResult<A> read(DynamicOps<T> ops, T in) { return ops.getNumberValue(in).map(f); }
        }, writer);
    }

    Codec<Boolean> BOOL = of(DynamicOps::getBooleanValue, DynamicOps::createBoolean);
    Codec<Byte> BYTE = number(Number::byteValue, DynamicOps::createByte);
    Codec<Short> SHORT = number(Number::shortValue, DynamicOps::createShort);
    Codec<Integer> INT = number(Number::intValue, DynamicOps::createInt);
    Codec<Long> LONG = number(Number::longValue, DynamicOps::createLong);
    Codec<Float> FLOAT = number(Number::floatValue, DynamicOps::createFloat);
    Codec<Double> DOUBLE = number(Number::doubleValue, DynamicOps::createDouble);
    Codec<String> STRING = of(DynamicOps::getStringValue, DynamicOps::createString);
    static <A> Codec<A> unit(A value) { return MapCodec.unit(value).codec(); }

    static <A> Codec<A> lazyInitialized(Supplier<Codec<A>> supplier) {
        return new Codec<>() {
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) { return supplier.get().decode(ops, input); }
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) { return supplier.get().encode(input, ops, prefix); }
        };
    }

    private static <T> DataResult<T> attempt(Supplier<T> action) {
        try {
            return DataResult.success(action.get());
        } catch (IllegalStateException e) {
            return DataResult.error(e::getMessage);
        }
    }

    default Codec<List<A>> listOf() {
        Codec<A> self = this;
        return new Codec<>() {
            public <T> DataResult<Pair<List<A>, T>> decode(DynamicOps<T> ops, T input) { return ops.getStream(input).flatMap(s -> attempt(() -> Pair.of(s.map(e -> self.parse(ops, e).getOrThrow()).toList(), ops.empty()))); }
            public <T> DataResult<T> encode(List<A> input, DynamicOps<T> ops, T prefix) { return attempt(() -> ops.createList(input.stream().map(a -> self.encodeStart(ops, a).getOrThrow()))); }
        };
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> key, Codec<V> value) { return dispatchedMap(key, k -> value); }

    @SuppressWarnings("unchecked")
    static <K, V> Codec<Map<K, V>> dispatchedMap(Codec<K> keyCodec, Function<K, Codec<? extends V>> valueCodec) {
        return new Codec<>() {
            public <T> DataResult<Pair<Map<K, V>, T>> decode(DynamicOps<T> ops, T input) {
                return ops.getMapValues(input).flatMap(s -> attempt(() -> {
                    Map<K, V> out = new LinkedHashMap<>();
                    s.forEach(p -> {
                        K k = keyCodec.parse(ops, p.getFirst()).getOrThrow();
                        out.put(k, ((Codec<V>) valueCodec.apply(k)).parse(ops, p.getSecond()).getOrThrow());
                    });
                    return Pair.of(out, ops.empty());
                }));
            }

            public <T> DataResult<T> encode(Map<K, V> input, DynamicOps<T> ops, T prefix) {
                Map<T, T> out = new LinkedHashMap<>();
                return attempt(() -> {
                    input.forEach((k, v) -> out.put(keyCodec.encodeStart(ops, k).getOrThrow(), ((Codec<V>) valueCodec.apply(k)).encodeStart(ops, v).getOrThrow()));
                    return ops.createMap(out);
                });
            }
        };
    }

    static <F, S> Codec<Either<F, S>> either(Codec<F> first, Codec<S> second) {
        return new Codec<>() {
            public <T> DataResult<Pair<Either<F, S>, T>> decode(DynamicOps<T> ops, T input) {
                DataResult<Either<F, S>> l = first.parse(ops, input).map(Either::left);
                return (l.isSuccess() ? l : second.parse(ops, input).map(Either::<F, S>right)).map(e -> Pair.of(e, ops.empty()));
            }

            public <T> DataResult<T> encode(Either<F, S> input, DynamicOps<T> ops, T prefix) { return input.map(f -> first.encodeStart(ops, f), s -> second.encodeStart(ops, s)); }
        };
    }

    static <A> Codec<A> withAlternative(Codec<A> primary, Codec<? extends A> alternative) { return either(primary, alternative).xmap(e -> e.map(a -> a, a -> a), Either::left); }

    static <T, U> Codec<T> withAlternative(Codec<T> primary, Codec<U> alternative, Function<U, T> converter) {
        return either(primary, alternative).xmap(e -> e.map(a -> a, converter), Either::left);
    }

    default MapCodec<A> fieldOf(String name) { return MapCodec.required(name, this); }
    default MapCodec<Optional<A>> optionalFieldOf(String name) { return MapCodec.field(name, this); }
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) { return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue), a -> a.equals(defaultValue) ? Optional.empty() : Optional.of(a)); }

    default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
        Codec<A> self = this;
        return new Codec<>() {
            @SuppressWarnings("unchecked")
            public <T> DataResult<Pair<S, T>> decode(DynamicOps<T> ops, T input) { return self.parse(ops, input).flatMap(a -> ((DataResult<S>) to.apply(a)).map(s -> Pair.of(s, ops.empty()))); }
            @SuppressWarnings("unchecked")
            public <T> DataResult<T> encode(S input, DynamicOps<T> ops, T prefix) { return ((DataResult<A>) from.apply(input)).flatMap(a -> self.encodeStart(ops, a)); }
        };
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return flatXmap(a -> DataResult.success(to.apply(a)), s -> DataResult.success(from.apply(s))); }
    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) { return flatXmap(to, s -> DataResult.success(from.apply(s))); }
    default Codec<A> validate(Function<A, DataResult<A>> checker) { return flatXmap(checker, checker); }
    default Codec<A> stable() { return this; }
    default <E> Codec<E> dispatch(Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) { return dispatch("type", type, codec); }

    default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
        Codec<A> self = this;
        return new MapCodec<E>() {
            public <T> DataResult<E> decode(DynamicOps<T> ops, MapLike<T> input) {
                T key = input.get(typeKey);
                if (key == null) return DataResult.error(() -> "Input does not contain a key [" + typeKey + "]");
                return self.parse(ops, key).flatMap(k -> codec.apply(k).decode(ops, input).map(e -> (E) e));
            }

            @SuppressWarnings("unchecked")
            public <T> void encode(E input, DynamicOps<T> ops, Map<T, T> out) {
                A k = type.apply(input);
                out.put(ops.createString(typeKey), self.encodeStart(ops, k).getOrThrow());
                ((MapCodec<E>) codec.apply(k)).encode(input, ops, out);
            }
        }.codec();
    }
}
