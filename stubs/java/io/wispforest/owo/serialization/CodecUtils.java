// Stand-in for owo's CodecUtils: bridges between endecs and DataFixerUpper codecs.
package io.wispforest.owo.serialization;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.*;
import io.wispforest.endec.*;
import java.util.function.Supplier;
import net.minecraft.class_6903;
public final class CodecUtils {
    public static <T> Endec<T> toEndec(Codec<T> k) { return Endec.of((c, s, v) -> w(k, c, s, v), (c, d) -> r(k, c, d)); }
    /**
     * Ignores the second codec, unlike owo, which also uses it.
     */
    public static <T> Endec<T> toEndecWithRegistries(Codec<T> k, Codec<T> n) { return toEndec(k); }
    public static <T> Codec<T> toCodec(Endec<T> e) { return toCodec(e, SerializationContext.empty()); }
    static <T, E> void w(Codec<T> k, SerializationContext c, Serializer<E> s, T v) { s.writeValue(k.encodeStart(ops(c, s.ops()), v).getOrThrow()); }
    static <T, E> T r(Codec<T> k, SerializationContext c, Deserializer<E> d) { return k.parse(ops(c, d.ops()), d.value()).getOrThrow(); }
    static <E> DynamicOps<E> ops(SerializationContext c, DynamicOps<E> o) {
        var r = c.getAttributeValue(RegistriesAttribute.REGISTRIES);
        return r == null ? o : class_6903.method_46632(o, r.infoGetter());
    }
    static <R> DataResult<R> t(Supplier<R> a) {
        try { return DataResult.success(a.get()); } catch (RuntimeException e) { return DataResult.error(() -> String.valueOf(e.getMessage())); }
    }
    public static <T> Codec<T> toCodec(Endec<T> e, SerializationContext x) {
        return new Codec<>() {
            public <E> DataResult<Pair<T, E>> decode(DynamicOps<E> o, E i) { return t(() -> Pair.of(e.decode(c(o), new Deserializer<>(o, i)), o.empty())); }
            public <E> DataResult<E> encode(T i, DynamicOps<E> o, E p) { return t(() -> e.encodeFully(c(o), () -> new Serializer<>(o), i)); }
            private SerializationContext c(DynamicOps<?> o) { return o instanceof class_6903<?> r ? x.withAttributes(new RegistriesAttribute(r.getter())) : x; }
        };
    }
}
