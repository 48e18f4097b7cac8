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
    protected final Supplier<F> defaultValue;

    public StructField(String name, Endec<F> endec, Function<S, F> getter, F defaultValue) {
        this.name = name;
        this.endec = endec;
        this.getter = getter;
        this.defaultValue = defaultValue == null ? null : () -> defaultValue;
    }

    public StructField(String name, Endec<F> endec, Function<S, F> getter) { this(name, endec, getter, null); }
    public void encodeField(SerializationContext ctx, Serializer<?>.Struct struct, S instance) { struct.field(name, ctx, endec, getter.apply(instance)); }
    public F decodeField(SerializationContext ctx, Deserializer<?>.Struct struct) { return struct.field(name, ctx, endec, defaultValue); }

    public static final class Flat<S, F> extends StructField<S, F> {
        public Flat(StructEndec<F> endec, Function<S, F> getter) { super("", endec, getter); }
        public void encodeField(SerializationContext ctx, Serializer<?>.Struct struct, S instance) { ((StructEndec<F>) endec).encodeStruct(ctx, struct, getter.apply(instance)); }
        public F decodeField(SerializationContext ctx, Deserializer<?>.Struct struct) { return ((StructEndec<F>) endec).decodeStruct(ctx, struct); }
    }
}
