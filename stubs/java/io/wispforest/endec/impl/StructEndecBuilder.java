// Stand-in for endec's StructEndecBuilder: a struct endec from its fields and a constructor.
package io.wispforest.endec.impl;

import io.wispforest.endec.Deserializer;
import io.wispforest.endec.SerializationContext;
import io.wispforest.endec.Serializer;
import io.wispforest.endec.StructEndec;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

@SuppressWarnings("unchecked")
public final class StructEndecBuilder {
    private static <S> StructEndec<S> build(List<StructField<S, ?>> fields, Function<Object[], S> ctor) {
        return new StructEndec<>() {
            public void encodeStruct(SerializationContext ctx, Serializer<?>.Struct struct, S value) { fields.forEach(f -> f.encodeField(ctx, struct, value)); }
            public S decodeStruct(SerializationContext ctx, Deserializer<?>.Struct struct) { return ctor.apply(fields.stream().map(f -> f.decodeField(ctx, struct)).toArray()); }
        };
    }

    public interface Function3<F1, F2, F3, R> { R apply(F1 f1, F2 f2, F3 f3); }
    public interface Function4<F1, F2, F3, F4, R> { R apply(F1 f1, F2 f2, F3 f3, F4 f4); }
    public interface Function5<F1, F2, F3, F4, F5, R> { R apply(F1 f1, F2 f2, F3 f3, F4 f4, F5 f5); }
    public static <S, F1> StructEndec<S> of(StructField<S, F1> f1, Function<F1, S> c) { return build(List.of(f1), a -> c.apply((F1) a[0])); }
    public static <S, F1, F2> StructEndec<S> of(StructField<S, F1> f1, StructField<S, F2> f2, BiFunction<F1, F2, S> c) { return build(List.of(f1, f2), a -> c.apply((F1) a[0], (F2) a[1])); }
    public static <S, F1, F2, F3> StructEndec<S> of(StructField<S, F1> f1, StructField<S, F2> f2, StructField<S, F3> f3, Function3<F1, F2, F3, S> c) { return build(List.of(f1, f2, f3), a -> c.apply((F1) a[0], (F2) a[1], (F3) a[2])); }
    public static <S, F1, F2, F3, F4> StructEndec<S> of(StructField<S, F1> f1, StructField<S, F2> f2, StructField<S, F3> f3, StructField<S, F4> f4, Function4<F1, F2, F3, F4, S> c) { return build(List.of(f1, f2, f3, f4), a -> c.apply((F1) a[0], (F2) a[1], (F3) a[2], (F4) a[3])); }
    public static <S, F1, F2, F3, F4, F5> StructEndec<S> of(StructField<S, F1> f1, StructField<S, F2> f2, StructField<S, F3> f3, StructField<S, F4> f4, StructField<S, F5> f5, Function5<F1, F2, F3, F4, F5, S> c) { return build(List.of(f1, f2, f3, f4, f5), a -> c.apply((F1) a[0], (F2) a[1], (F3) a[2], (F4) a[3], (F5) a[4])); }
}
