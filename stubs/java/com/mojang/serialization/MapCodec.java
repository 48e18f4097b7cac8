// Stand-in for DataFixerUpper's MapCodec (a codec of some of a map's fields); d reads and e writes, throwing IllegalStateException on errors.
package com.mojang.serialization;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;
import java.util.function.*;
public record MapCodec<A>(D<A> d, E<A> e) {
    public interface D<A> { A d(DynamicOps<Object> o, Map<String, Object> m); }
    public interface E<A> { void e(A a, DynamicOps<Object> o, Map<Object, Object> m); }
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> g) { return new RecordCodecBuilder<>(g, this); }
    public Codec<A> codec() {
        return Codec.of((o, i) -> {
            Map<String, Object> m = new HashMap<>();
            // Entries whose key is not a string are silently dropped here, while DFU keeps every
            // entry in the MapLike it passes on.
            o.getMapValues(i).getOrThrow().forEach(p -> o.getStringValue(p.getFirst()).result().ifPresent(k -> m.put(k, p.getSecond())));
            return d.d(o, m);
        }, (o, a) -> {
            Map<Object, Object> m = new LinkedHashMap<>();
            e.e(a, o, m);
            return o.createMap(m);
        });
    }
    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> t, Function<? super S, ? extends A> f) { return new MapCodec<>((o, m) -> t.apply(d.d(o, m)), (a, o, m) -> e.e(f.apply(a), o, m)); }
    public static <A> MapCodec<A> unit(Supplier<A> v) { return new MapCodec<>((o, m) -> v.get(), (a, o, m) -> {}); }
}
