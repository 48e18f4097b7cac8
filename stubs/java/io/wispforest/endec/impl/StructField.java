// Stand-in for endec's StructField: one named field of a struct, with its getter and optional default.
package io.wispforest.endec.impl;

import io.wispforest.endec.Deserializer;
import io.wispforest.endec.Endec;
import io.wispforest.endec.SerializationContext;
import io.wispforest.endec.Serializer;
import io.wispforest.endec.StructEndec;

import java.util.function.Function;
import java.util.function.Supplier;

public class StructField<S, F> {
    protected final String name;
    protected final Endec<F> endec;
    protected final Function<S, F> getter;
    protected final Supplier<F> defaultValueFactory;

    public StructField(String name, Endec<F> endec, Function<S, F> getter, Supplier<F> defaultValueFactory) {
        this.name = name;
        this.endec = endec;
        this.getter = getter;
        this.defaultValueFactory = defaultValueFactory;
    }

    public StructField(String name, Endec<F> endec, Function<S, F> getter, F defaultValue) { this(name, endec, getter, () -> defaultValue); }

    public StructField(String name, Endec<F> endec, Function<S, F> getter) { this(name, endec, getter, (Supplier<F>) null); }

    public void encodeField(SerializationContext ctx, Serializer<?> serializer, Serializer<?>.Struct struct, S instance) {
        struct.field(name, ctx, endec, getter.apply(instance), defaultValueFactory != null);
    }

    public F decodeField(SerializationContext ctx, Deserializer<?> deserializer, Deserializer<?>.Struct struct) {
        return struct.field(name, ctx, endec, defaultValueFactory);
    }

    // A field whose own fields sit in the parent struct.
    public static final class Flat<S, F> extends StructField<S, F> {
        public Flat(StructEndec<F> endec, Function<S, F> getter) { super("", endec, getter); }

        public void encodeField(SerializationContext ctx, Serializer<?> serializer, Serializer<?>.Struct struct, S instance) {
            ((StructEndec<F>) endec).encodeStruct(ctx, serializer, struct, getter.apply(instance));
        }

        public F decodeField(SerializationContext ctx, Deserializer<?> deserializer, Deserializer<?>.Struct struct) {
            return ((StructEndec<F>) endec).decodeStruct(ctx, deserializer, struct);
        }
    }
}
