// Stand-in for endec's StructEndec: an endec whose value is a set of named fields.
package io.wispforest.endec;

import io.wispforest.endec.impl.StructField;

import java.util.function.Function;
import java.util.function.Supplier;

public interface StructEndec<T> extends Endec<T> {
    void encodeStruct(SerializationContext ctx, Serializer<?>.Struct struct, T value);
    T decodeStruct(SerializationContext ctx, Deserializer<?>.Struct struct);
    default T decode(SerializationContext ctx, Deserializer<?> deserializer) { return decodeStruct(ctx, deserializer.struct()); }
    default <S> StructField<S, T> flatFieldOf(Function<S, T> getter) { return new StructField.Flat<>(this, getter); }

    default void encode(SerializationContext ctx, Serializer<?> serializer, T value) {
        Serializer<?>.Struct struct = serializer.struct();
        encodeStruct(ctx, struct, value);
        struct.end();
    }

    default <R> StructEndec<R> xmap(Function<T, R> to, Function<R, T> from) {
        StructEndec<T> self = this;
        return new StructEndec<>() {
            public void encodeStruct(SerializationContext ctx, Serializer<?>.Struct struct, R value) { self.encodeStruct(ctx, struct, from.apply(value)); }
            public R decodeStruct(SerializationContext ctx, Deserializer<?>.Struct struct) { return to.apply(self.decodeStruct(ctx, struct)); }
        };
    }

    static <T> StructEndec<T> unit(T instance) { return unit(() -> instance); }

    static <T> StructEndec<T> unit(Supplier<T> instance) {
        return new StructEndec<>() {
            public void encodeStruct(SerializationContext ctx, Serializer<?>.Struct struct, T value) { }
            public T decodeStruct(SerializationContext ctx, Deserializer<?>.Struct struct) { return instance.get(); }
        };
    }
}
