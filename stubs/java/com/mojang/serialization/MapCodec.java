// Stand-in for DataFixerUpper's MapCodec (a codec of some of a map's fields); encode throws IllegalStateException on errors.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

public abstract class MapCodec<A> {
    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input);
    public abstract <T> void encode(A input, DynamicOps<T> ops, Map<T, T> out);
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.of(getter, this); }

    public Codec<A> codec() {
        MapCodec<A> self = this;
        return new Codec<>() {
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) { return ops.getMap(input).flatMap(m -> self.decode(ops, m)).map(a -> Pair.of(a, ops.empty())); }

            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                try {
                    Map<T, T> out = new LinkedHashMap<>();
                    self.encode(input, ops, out);
                    return DataResult.success(ops.createMap(out));
                } catch (IllegalStateException e) {
                    return DataResult.error(e::getMessage);
                }
            }
        };
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        MapCodec<A> self = this;
        return new MapCodec<>() {
            public <T> DataResult<S> decode(DynamicOps<T> ops, MapLike<T> input) { return self.decode(ops, input).map(to); }
            public <T> void encode(S input, DynamicOps<T> ops, Map<T, T> out) { self.encode(from.apply(input), ops, out); }
        };
    }

    public static <A> MapCodec<A> unit(A value) { return unit(() -> value); }

    public static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>() {
            public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) { return DataResult.success(value.get()); }
            public <T> void encode(A input, DynamicOps<T> ops, Map<T, T> out) { }
        };
    }

    static <A> MapCodec<A> required(String name, Codec<A> codec) {
        MapCodec<Optional<A>> field = field(name, codec);
        return new MapCodec<>() {
            public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) { return field.decode(ops, input).flatMap(o -> o.map(DataResult::success).orElseGet(() -> DataResult.error(() -> "No key " + name))); }
            public <T> void encode(A input, DynamicOps<T> ops, Map<T, T> out) { field.encode(Optional.of(input), ops, out); }
        };
    }

    static <A> MapCodec<Optional<A>> field(String name, Codec<A> codec) {
        return new MapCodec<>() {
            public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, MapLike<T> input) {
                T value = input.get(name);
                if (value == null || value.equals(ops.empty())) return DataResult.success(Optional.empty());
                return codec.parse(ops, value).map(Optional::of).mapError(e -> name + ": " + e);
            }

            public <T> void encode(Optional<A> input, DynamicOps<T> ops, Map<T, T> out) { input.ifPresent(a -> out.put(ops.createString(name), codec.encodeStart(ops, a).getOrThrow())); }
        };
    }
}
