// Stand-in for endec's StructField: one named field of a struct, with its getter and optional default.
package io.wispforest.endec.impl;
import io.wispforest.endec.*;
import java.util.function.*;
public class StructField<S, F> {
    final String n;
    final Endec<F> e;
    final Function<S, F> g;
    final Supplier<F> d;
    public StructField(String n, Endec<F> e, Function<S, F> g, F d) { this.n = n; this.e = e; this.g = g; this.d = d == null ? null : () -> d; }
    public void encodeField(SerializationContext c, Serializer<?>.Struct s, S v) { s.field(n, c, e, g.apply(v)); }
    public F decodeField(SerializationContext c, Deserializer<?>.Struct s) { return s.field(n, c, e, d); }
    public static final class Flat<S, F> extends StructField<S, F> {
        public Flat(StructEndec<F> e, Function<S, F> g) { super("", e, g, null); }
        public void encodeField(SerializationContext c, Serializer<?>.Struct s, S v) { ((StructEndec<F>) e).encodeStruct(c, s, g.apply(v)); }
        public F decodeField(SerializationContext c, Deserializer<?>.Struct s) { return ((StructEndec<F>) e).decodeStruct(c, s); }
    }
}
