// Stand-in for DataFixerUpper's Products (the groups of RecordCodecBuilder fields) and FunctionN.
package com.mojang.datafixers;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public final class Products {
    public interface Function3<F1, F2, F3, R> { R apply(F1 f1, F2 f2, F3 f3); }
    public interface Function4<F1, F2, F3, F4, R> { R apply(F1 f1, F2 f2, F3 f3, F4 f4); }
    public interface Function5<F1, F2, F3, F4, F5, R> { R apply(F1 f1, F2 f2, F3 f3, F4 f4, F5 f5); }
    public interface Function6<F1, F2, F3, F4, F5, F6, R> { R apply(F1 f1, F2 f2, F3 f3, F4 f4, F5 f5, F6 f6); }

    public record P1<O, F1>(List<RecordCodecBuilder<O, ?>> fields) {
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> i, Function<F1, O> f) { return RecordCodecBuilder.build(fields, a -> f.apply((F1) a[0])); }
    }

    public record P2<O, F1, F2>(List<RecordCodecBuilder<O, ?>> fields) {
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> i, BiFunction<F1, F2, O> f) { return RecordCodecBuilder.build(fields, a -> f.apply((F1) a[0], (F2) a[1])); }
    }

    public record P3<O, F1, F2, F3>(List<RecordCodecBuilder<O, ?>> fields) {
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> i, Function3<F1, F2, F3, O> f) { return RecordCodecBuilder.build(fields, a -> f.apply((F1) a[0], (F2) a[1], (F3) a[2])); }
    }

    public record P4<O, F1, F2, F3, F4>(List<RecordCodecBuilder<O, ?>> fields) {
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> i, Function4<F1, F2, F3, F4, O> f) { return RecordCodecBuilder.build(fields, a -> f.apply((F1) a[0], (F2) a[1], (F3) a[2], (F4) a[3])); }
    }

    public record P5<O, F1, F2, F3, F4, F5>(List<RecordCodecBuilder<O, ?>> fields) {
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> i, Function5<F1, F2, F3, F4, F5, O> f) { return RecordCodecBuilder.build(fields, a -> f.apply((F1) a[0], (F2) a[1], (F3) a[2], (F4) a[3], (F5) a[4])); }
    }

    public record P6<O, F1, F2, F3, F4, F5, F6>(List<RecordCodecBuilder<O, ?>> fields) {
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> i, Function6<F1, F2, F3, F4, F5, F6, O> f) { return RecordCodecBuilder.build(fields, a -> f.apply((F1) a[0], (F2) a[1], (F3) a[2], (F4) a[3], (F5) a[4], (F6) a[5])); }
    }
}
