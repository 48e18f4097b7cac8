// Stand-in for DataFixerUpper's Products (the groups of RecordCodecBuilder fields) and FunctionN.
package com.mojang.datafixers;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.mojang.serialization.codecs.RecordCodecBuilder.Instance;
import java.util.List;
import java.util.function.BiFunction;
import static com.mojang.serialization.codecs.RecordCodecBuilder.build;
public interface Products {
    interface Function3<A, B, C, R> { R apply(A a, B b, C c); }
    interface Function4<A, B, C, D, R> { R apply(A a, B b, C c, D d); }
    interface Function5<A, B, C, D, E, R> { R apply(A a, B b, C c, D d, E e); }
    interface Function6<A, B, C, D, E, F, R> { R apply(A a, B b, C c, D d, E e, F f); }
    record P2<O, A, B>(List<RecordCodecBuilder<O, ?>> l) {
        /**
         * Ignores i and returns the builder directly; DataFixerUpper goes through the applicative
         * instance.
         */
        public RecordCodecBuilder<O, O> apply(Instance<O> i, BiFunction<A, B, O> f) { return build(l, a -> f.apply((A) a[0], (B) a[1])); }
    }
    record P3<O, A, B, C>(List<RecordCodecBuilder<O, ?>> l) {
        public RecordCodecBuilder<O, O> apply(Instance<O> i, Function3<A, B, C, O> f) { return build(l, a -> f.apply((A) a[0], (B) a[1], (C) a[2])); }
    }
    record P6<O, A, B, C, D, E, F>(List<RecordCodecBuilder<O, ?>> l) {
        public RecordCodecBuilder<O, O> apply(Instance<O> i, Function6<A, B, C, D, E, F, O> f) { return build(l, a -> f.apply((A) a[0], (B) a[1], (C) a[2], (D) a[3], (E) a[4], (F) a[5])); }
    }
}
