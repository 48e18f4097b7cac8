// Stand-in for endec's StructEndecBuilder: a struct endec from its fields and a constructor.
package io.wispforest.endec.impl;
import com.mojang.datafixers.Products.*;
import io.wispforest.endec.*;
import java.util.List;
import java.util.function.*;
@SuppressWarnings("unchecked")
public final class StructEndecBuilder {
    static <S> StructEndec<S> b(Function<Object[], S> k, StructField<S, ?>... f) {
        return new StructEndec<>() {
            public void encodeStruct(SerializationContext c, Serializer<?>.Struct s, S v) { for (var x : f) x.encodeField(c, s, v); }
            public S decodeStruct(SerializationContext c, Deserializer<?>.Struct s) { return k.apply(List.of(f).stream().map(x -> x.decodeField(c, s)).toArray()); }
        };
    }
    public static <S, A> StructEndec<S> of(StructField<S, A> a, Function<A, S> k) { return b(o -> k.apply((A) o[0]), a); }
    public static <S, A, B> StructEndec<S> of(StructField<S, A> a, StructField<S, B> b, BiFunction<A, B, S> k) { return b(o -> k.apply((A) o[0], (B) o[1]), a, b); }
    public static <S, A, B, C> StructEndec<S> of(StructField<S, A> a, StructField<S, B> b, StructField<S, C> c, Function3<A, B, C, S> k) { return b(o -> k.apply((A) o[0], (B) o[1], (C) o[2]), a, b, c); }
    public static <S, A, B, C, D> StructEndec<S> of(StructField<S, A> a, StructField<S, B> b, StructField<S, C> c, StructField<S, D> d, Function4<A, B, C, D, S> k) { return b(o -> k.apply((A) o[0], (B) o[1], (C) o[2], (D) o[3]), a, b, c, d); }
    /**
     * Overloads stop at five fields in this stub, while endec's StructEndecBuilder offers
     * overloads for many more fields.
     */
    public static <S, A, B, C, D, E> StructEndec<S> of(StructField<S, A> a, StructField<S, B> b, StructField<S, C> c, StructField<S, D> d, StructField<S, E> e, Function5<A, B, C, D, E, S> k) { return b(o -> k.apply((A) o[0], (B) o[1], (C) o[2], (D) o[3], (E) o[4]), a, b, c, d, e); }
}
