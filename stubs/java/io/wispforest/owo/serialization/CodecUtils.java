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

import net.minecraft.class_6903;

public final class CodecUtils {
    public static <T> Endec<T> toEndec(Codec<T> codec) {
        return new Endec<>() {
            public void encode(SerializationContext ctx, Serializer<?> serializer, T value) { write(codec, ctx, serializer, value); }

            public T decode(SerializationContext ctx, Deserializer<?> deserializer) { return read(codec, ctx, deserializer); }
        };
    }

    // The network codec is not needed: nothing here goes over a wire.
    public static <T> Endec<T> toEndecWithRegistries(Codec<T> codec, Codec<T> networkCodec) { return toEndec(codec); }

    private static <E> DynamicOps<E> ops(SerializationContext ctx, DynamicOps<E> ops) {
        RegistriesAttribute registries = ctx.getAttributeValue(RegistriesAttribute.REGISTRIES);
        return registries == null || ops instanceof class_6903 ? ops : class_6903.method_46632(ops, registries.infoGetter());
    }

    private static <T, E> void write(Codec<T> codec, SerializationContext ctx, Serializer<E> serializer, T value) {
        serializer.writeValue(codec.encodeStart(ops(ctx, serializer.ops()), value).getOrThrow());
    }

    private static <T, E> T read(Codec<T> codec, SerializationContext ctx, Deserializer<E> deserializer) {
        return codec.parse(ops(ctx, deserializer.ops()), deserializer.value()).getOrThrow();
    }

    public static <T> Codec<T> toCodec(Endec<T> endec) { return toCodec(endec, SerializationContext.empty()); }

    public static <T> Codec<T> toCodec(Endec<T> endec, SerializationContext assumedContext) {
        return new Codec<>() {
            public <E> DataResult<Pair<T, E>> decode(DynamicOps<E> ops, E input) {
                try {
                    return DataResult.success(Pair.of(endec.decode(context(ops), new Deserializer<>(ops, input)), ops.empty()));
                } catch (Exception e) {
                    return DataResult.error(() -> String.valueOf(e.getMessage()));
                }
            }

            public <E> DataResult<E> encode(T input, DynamicOps<E> ops, E prefix) {
                try {
                    Serializer<E> serializer = new Serializer<>(ops);
                    endec.encode(context(ops), serializer, input);
                    return DataResult.success(serializer.result());
                } catch (Exception e) {
                    return DataResult.error(() -> String.valueOf(e.getMessage()));
                }
            }

            private SerializationContext context(DynamicOps<?> ops) {
                return ops instanceof class_6903<?> r ? assumedContext.withAttributes(RegistriesAttribute.fromInfoGetter(r.getter())) : assumedContext;
            }
        };
    }
}
