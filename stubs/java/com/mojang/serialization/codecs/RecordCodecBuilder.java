// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;
import com.mojang.datafixers.Products.*;
import com.mojang.serialization.*;
import java.util.List;
import java.util.function.Function;
public record RecordCodecBuilder<O, F>(Function<O, F> getter, MapCodec<F> codec) {
    public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> b) { return mapCodec(b).codec(); }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> b) { return b.apply(new Instance<>()).codec(); }
    public static <O> RecordCodecBuilder<O, O> build(List<RecordCodecBuilder<O, ?>> l, Function<Object[], O> k) {
        // Stops at the first field that fails; DataFixerUpper decodes every field and joins their
        // error messages.
        return new RecordCodecBuilder<>(x -> x, new MapCodec<>((o, m) -> k.apply(l.stream().map(f -> f.codec.d().d(o, m)).toArray()), (a, o, m) -> l.forEach(f -> ((RecordCodecBuilder<O, Object>) f).codec.e().e(f.getter.apply(a), o, m))));
    }
    public static final class Instance<O> {
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(List.of(a, b)); }
        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { return new P3<>(List.of(a, b, c)); }
        public <A, B, C, D, E, F> P6<O, A, B, C, D, E, F> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, F> f) { return new P6<>(List.of(a, b, c, d, e, f)); }
    }
}
