// Stand-in for owo's CodecUtils: bridges between endecs and DataFixerUpper codecs.
package io.wispforest.owo.serialization;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import io.wispforest.endec.Deserializer;
import io.wispforest.endec.Endec;
import io.wispforest.endec.SerializationContext;
import io.wispforest.endec.Serializer;

import java.util.function.Supplier;

import net.minecraft.class_6903;

public final class CodecUtils {
    public static <T> Endec<T> toEndec(Codec<T> codec) { return Endec.of((ctx, s, v) -> write(codec, ctx, s, v), (ctx, d) -> read(codec, ctx, d)); }
    public static <T> Endec<T> toEndecWithRegistries(Codec<T> codec, Codec<T> networkCodec) { return toEndec(codec); }
    public static <T> Codec<T> toCodec(Endec<T> endec) { return toCodec(endec, SerializationContext.empty()); }
    private static <T, E> void write(Codec<T> codec, SerializationContext ctx, Serializer<E> s, T value) { s.writeValue(codec.encodeStart(ops(ctx, s.ops()), value).getOrThrow()); }
    private static <T, E> T read(Codec<T> codec, SerializationContext ctx, Deserializer<E> d) { return codec.parse(ops(ctx, d.ops()), d.value()).getOrThrow(); }

    private static <E> DynamicOps<E> ops(SerializationContext ctx, DynamicOps<E> ops) {
        RegistriesAttribute registries = ctx.getAttributeValue(RegistriesAttribute.REGISTRIES);
        return registries == null ? ops : class_6903.method_46632(ops, registries.infoGetter());
    }

    private static <R> DataResult<R> attempt(Supplier<R> action) {
        try {
            return DataResult.success(action.get());
        } catch (RuntimeException e) {
            return DataResult.error(() -> String.valueOf(e.getMessage()));
        }
    }

    public static <T> Codec<T> toCodec(Endec<T> endec, SerializationContext ctx) {
        return new Codec<>() {
            public <E> DataResult<Pair<T, E>> decode(DynamicOps<E> ops, E input) { return attempt(() -> Pair.of(endec.decode(context(ops), new Deserializer<>(ops, input)), ops.empty())); }
            public <E> DataResult<E> encode(T input, DynamicOps<E> ops, E prefix) { return attempt(() -> endec.encodeFully(context(ops), () -> new Serializer<>(ops), input)); }
            private SerializationContext context(DynamicOps<?> ops) { return ops instanceof class_6903<?> r ? ctx.withAttributes(RegistriesAttribute.fromInfoGetter(r.getter())) : ctx; }
        };
    }
}
