// Stand-in for endec's Endec: a paired encoder and decoder over any Serializer/Deserializer.
package io.wispforest.endec;

import com.mojang.serialization.Codec;
import io.wispforest.endec.impl.StructEndecBuilder;
import io.wispforest.endec.impl.StructField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public interface Endec<T> {
    void encode(SerializationContext ctx, Serializer<?> serializer, T value);
    T decode(SerializationContext ctx, Deserializer<?> deserializer);
    interface Encoder<T> { void encode(SerializationContext ctx, Serializer<?> serializer, T value); }
    interface Decoder<T> { T decode(SerializationContext ctx, Deserializer<?> deserializer); }
    interface DecoderWithError<T> { T decode(SerializationContext ctx, Deserializer<?> deserializer, Exception exception); }

    static <T> Endec<T> of(Encoder<T> encoder, Decoder<T> decoder) {
        return new Endec<>() {
            public void encode(SerializationContext ctx, Serializer<?> serializer, T value) { encoder.encode(ctx, serializer, value); }
            public T decode(SerializationContext ctx, Deserializer<?> deserializer) { return decoder.decode(ctx, deserializer); }
        };
    }

    static <T> Endec<T> of(Codec<T> codec) { return of((ctx, s, v) -> s.write(codec, v), (ctx, d) -> d.read(codec)); }
    Endec<Boolean> BOOLEAN = of(Codec.BOOL);
    Endec<Byte> BYTE = of(Codec.BYTE);
    Endec<Integer> INT = of(Codec.INT);
    Endec<Integer> VAR_INT = INT;
    Endec<Long> LONG = of(Codec.LONG);
    Endec<Double> DOUBLE = of(Codec.DOUBLE);
    Endec<String> STRING = of(Codec.STRING);

    default <E> E encodeFully(SerializationContext ctx, Supplier<? extends Serializer<E>> serializerConstructor, T value) {
        Serializer<E> serializer = serializerConstructor.get();
        encode(ctx, serializer, value);
        return serializer.result();
    }

    default <E> T decodeFully(SerializationContext ctx, Function<E, ? extends Deserializer<E>> deserializerConstructor, E value) { return decode(ctx, deserializerConstructor.apply(value)); }
    default Endec<List<T>> listOf() { return of((ctx, s, list) -> s.writeList(ctx, this, list), (ctx, d) -> d.readList(ctx, this)); }
    default Endec<Map<String, T>> mapOf() { return of((ctx, s, map) -> s.writeMap(ctx, this, map), (ctx, d) -> d.readMap(ctx, this)); }
    default Endec<Optional<T>> optionalOf() { return of((ctx, s, v) -> s.writeOptional(ctx, this, v), (ctx, d) -> d.readOptional(ctx, this)); }
    default <R> Endec<R> xmap(Function<T, R> to, Function<R, T> from) { return of((ctx, s, v) -> encode(ctx, s, from.apply(v)), (ctx, d) -> to.apply(decode(ctx, d))); }

    default <R> Endec<R> xmapWithContext(BiFunction<SerializationContext, T, R> to, BiFunction<SerializationContext, R, T> from) {
        return of((ctx, s, v) -> encode(ctx, s, from.apply(ctx, v)), (ctx, d) -> to.apply(ctx, decode(ctx, d)));
    }

    static <K, V> Endec<Map<K, V>> map(Endec<K> keyEndec, Endec<V> valueEndec) {
        Endec<List<Map.Entry<K, V>>> list = StructEndecBuilder.of(keyEndec.fieldOf("k", Map.Entry<K, V>::getKey), valueEndec.fieldOf("v", Map.Entry<K, V>::getValue), Map::entry).listOf();
        return of((ctx, s, map) -> list.encode(ctx, s, new ArrayList<>(map.entrySet())), (ctx, d) -> {
            Map<K, V> out = new HashMap<>();
            readEntries(ctx, d, keyEndec, valueEndec, list, out);
            return out;
        });
    }

    private static <E, K, V> void readEntries(SerializationContext ctx, Deserializer<E> d, Endec<K> keyEndec, Endec<V> valueEndec, Endec<List<Map.Entry<K, V>>> list, Map<K, V> out) {
        var map = d.ops().getMapValues(d.value()).result();
        if (map.isEmpty()) list.decode(ctx, d).forEach(e -> out.put(e.getKey(), e.getValue()));
        else map.get().forEach(p -> out.put(d.decode(ctx, keyEndec, p.getFirst()), d.decode(ctx, valueEndec, p.getSecond())));
    }

    default Endec<T> validate(Consumer<T> validator) {
        Function<T, T> check = t -> {
            validator.accept(t);
            return t;
        };
        return xmap(check, check);
    }

    default Endec<T> catchErrors(DecoderWithError<T> decodeOnError) {
        return of(this::encode, (ctx, d) -> {
            try {
                return decode(ctx, d);
            } catch (Exception e) {
                return decodeOnError.decode(ctx, d, e);
            }
        });
    }

    default <S> StructField<S, T> fieldOf(String name, Function<S, T> getter) { return new StructField<>(name, this, getter); }
    default <S> StructField<S, T> optionalFieldOf(String name, Function<S, T> getter, T defaultValue) { return new StructField<>(name, optionalOf().xmap(o -> o.orElse(defaultValue), Optional::ofNullable), getter, defaultValue); }
    static <T> AttributeEndecBuilder<T> ifAttr(SerializationAttribute attribute, Endec<T> endec) { return new AttributeEndecBuilder<>(attribute, endec); }

    record AttributeEndecBuilder<T>(SerializationAttribute attribute, Endec<T> endec) {
        @SuppressWarnings("unchecked")
        public <R> Endec<R> orElse(Endec<R> other) {
            Function<SerializationContext, Endec<R>> pick = ctx -> ctx.hasAttribute(attribute) ? (Endec<R>) endec : other;
            return of((ctx, s, v) -> pick.apply(ctx).encode(ctx, s, v), (ctx, d) -> pick.apply(ctx).decode(ctx, d));
        }
    }

    static <T, K> StructEndec<T> dispatchedStruct(Function<K, StructEndec<? extends T>> variantToEndec, Function<T, K> instanceToVariant, Endec<K> variantEndec) {
        return dispatchedStruct(variantToEndec, instanceToVariant, variantEndec, "type");
    }

    static <T, K> StructEndec<T> dispatchedStruct(Function<K, StructEndec<? extends T>> variantToEndec, Function<T, K> instanceToVariant, Endec<K> variantEndec, String variantKey) {
        return new StructEndec<>() {
            @SuppressWarnings("unchecked")
            public void encodeStruct(SerializationContext ctx, Serializer<?>.Struct struct, T value) {
                K variant = instanceToVariant.apply(value);
                struct.field(variantKey, ctx, variantEndec, variant);
                ((StructEndec<T>) variantToEndec.apply(variant)).encodeStruct(ctx, struct, value);
            }

            public T decodeStruct(SerializationContext ctx, Deserializer<?>.Struct struct) { return variantToEndec.apply(struct.field(variantKey, ctx, variantEndec, null)).decodeStruct(ctx, struct); }
        };
    }
}
