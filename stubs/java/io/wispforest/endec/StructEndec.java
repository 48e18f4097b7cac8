// Stand-in for endec's StructEndec: an endec whose value is a set of named fields.
package io.wispforest.endec;
import io.wispforest.endec.impl.StructField;
import java.util.function.*;
public interface StructEndec<T> extends Endec<T> {
    void encodeStruct(SerializationContext c, Serializer<?>.Struct s, T v);
    T decodeStruct(SerializationContext c, Deserializer<?>.Struct s);
    default T decode(SerializationContext c, Deserializer<?> d) { return decodeStruct(c, d.struct()); }
    default <S> StructField<S, T> flatFieldOf(Function<S, T> g) { return new StructField.Flat<>(this, g); }
    default void encode(SerializationContext c, Serializer<?> s, T v) { var t = s.struct(); encodeStruct(c, t, v); t.end(); }
    default <R> StructEndec<R> xmap(Function<T, R> to, Function<R, T> from) {
        var t = this;
        return new StructEndec<>() {
            public void encodeStruct(SerializationContext c, Serializer<?>.Struct s, R v) { t.encodeStruct(c, s, from.apply(v)); }
            public R decodeStruct(SerializationContext c, Deserializer<?>.Struct s) { return to.apply(t.decodeStruct(c, s)); }
        };
    }
    static <T> StructEndec<T> unit(T i) { return unit(() -> i); }
    static <T> StructEndec<T> unit(Supplier<T> i) {
        return new StructEndec<>() {
            public void encodeStruct(SerializationContext c, Serializer<?>.Struct s, T v) {}
            public T decodeStruct(SerializationContext c, Deserializer<?>.Struct s) { return i.get(); }
        };
    }
}
