// Stand-in for endec's Endec: a paired encoder and decoder over any Serializer/Deserializer.
package io.wispforest.endec;

import io.wispforest.endec.impl.StructField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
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

    Endec<Boolean> BOOLEAN = of((ctx, s, v) -> s.writeBoolean(ctx, v), (ctx, d) -> d.readBoolean(ctx));
    Endec<Byte> BYTE = of((ctx, s, v) -> s.writeByte(ctx, v), (ctx, d) -> d.readByte(ctx));
    Endec<Integer> INT = of((ctx, s, v) -> s.writeInt(ctx, v), (ctx, d) -> d.readInt(ctx));
    Endec<Integer> VAR_INT = of((ctx, s, v) -> s.writeVarInt(ctx, v), (ctx, d) -> d.readVarInt(ctx));
    Endec<Long> LONG = of((ctx, s, v) -> s.writeLong(ctx, v), (ctx, d) -> d.readLong(ctx));
    Endec<Double> DOUBLE = of((ctx, s, v) -> s.writeDouble(ctx, v), (ctx, d) -> d.readDouble(ctx));
    Endec<String> STRING = of((ctx, s, v) -> s.writeString(ctx, v), (ctx, d) -> d.readString(ctx));

    default <E> E encodeFully(SerializationContext ctx, Supplier<? extends Serializer<E>> serializerConstructor, T value) {
        Serializer<E> serializer = serializerConstructor.get();
        encode(ctx, serializer, value);
        return serializer.result();
    }

    default <E> T decodeFully(SerializationContext ctx, Function<E, ? extends Deserializer<E>> deserializerConstructor, E value) {
        return decode(ctx, deserializerConstructor.apply(value));
    }

    default Endec<List<T>> listOf() {
        Endec<T> self = this;
        return of((ctx, s, list) -> {
            var seq = s.sequence(ctx, self, list.size());
            list.forEach(seq::element);
            seq.end();
        }, (ctx, d) -> {
            List<T> out = new ArrayList<>();
            d.sequence(ctx, self).forEachRemaining(out::add);
            return out;
        });
    }

    default Endec<Map<String, T>> mapOf() {
        Endec<T> self = this;
        return of((ctx, s, map) -> {
            var m = s.map(ctx, self, map.size());
            map.forEach(m::entry);
            m.end();
        }, (ctx, d) -> {
            Map<String, T> out = new LinkedHashMap<>();
            d.map(ctx, self).forEachRemaining(e -> out.put(e.getKey(), e.getValue()));
            return out;
        });
    }

    // Keys that are not strings: a list of {k, v} structs.
    static <K, V> Endec<Map<K, V>> map(Endec<K> keyEndec, Endec<V> valueEndec) {
        StructEndec<Map.Entry<K, V>> entry = io.wispforest.endec.impl.StructEndecBuilder.of(
                keyEndec.fieldOf("k", Map.Entry::getKey),
                valueEndec.fieldOf("v", Map.Entry::getValue),
                Map::entry);
        Endec<List<Map.Entry<K, V>>> list = entry.listOf();
        return of((ctx, s, map) -> list.encode(ctx, s, new ArrayList<>(map.entrySet())), (ctx, d) -> {
            Map<K, V> out = new HashMap<>();
            readEntries(ctx, d, keyEndec, valueEndec, list).forEach(e -> out.put(e.getKey(), e.getValue()));
            return out;
        });
    }

    // Reads the {k, v} list, or an object whose keys decode with the key endec.
    private static <E, K, V> List<Map.Entry<K, V>> readEntries(SerializationContext ctx, Deserializer<E> d, Endec<K> keyEndec, Endec<V> valueEndec, Endec<List<Map.Entry<K, V>>> list) {
        var map = d.ops().getMapValues(d.value()).result();
        if (map.isEmpty()) return list.decode(ctx, d);
        List<Map.Entry<K, V>> out = new ArrayList<>();
        map.get().forEach(p -> out.add(Map.entry(d.decode(ctx, keyEndec, p.getFirst()), d.decode(ctx, valueEndec, p.getSecond()))));
        return out;
    }

    default Endec<Optional<T>> optionalOf() {
        Endec<T> self = this;
        return of((ctx, s, v) -> s.writeOptional(ctx, self, v), (ctx, d) -> d.readOptional(ctx, self));
    }

    default <R> Endec<R> xmap(Function<T, R> to, Function<R, T> from) {
        Endec<T> self = this;
        return of((ctx, s, v) -> self.encode(ctx, s, from.apply(v)), (ctx, d) -> to.apply(self.decode(ctx, d)));
    }

    default <R> Endec<R> xmapWithContext(BiFunction<SerializationContext, T, R> to, BiFunction<SerializationContext, R, T> from) {
        Endec<T> self = this;
        return of((ctx, s, v) -> self.encode(ctx, s, from.apply(ctx, v)), (ctx, d) -> to.apply(ctx, self.decode(ctx, d)));
    }

    default Endec<T> validate(Consumer<T> validator) {
        Function<T, T> check = t -> {
            validator.accept(t);
            return t;
        };
        return xmap(check, check);
    }

    default Endec<T> catchErrors(DecoderWithError<T> decodeOnError) {
        Endec<T> self = this;
        return of(self::encode, (ctx, d) -> {
            try {
                return self.decode(ctx, d);
            } catch (Exception e) {
                return decodeOnError.decode(ctx, d, e);
            }
        });
    }

    default <S> StructField<S, T> fieldOf(String name, Function<S, T> getter) { return new StructField<>(name, this, getter); }

    default <S> StructField<S, T> optionalFieldOf(String name, Function<S, T> getter, T defaultValue) {
        return new StructField<>(name, optionalOf().xmap(o -> o.orElse(defaultValue), Optional::ofNullable), getter, defaultValue);
    }

    default <S> StructField<S, T> optionalFieldOf(String name, Function<S, T> getter, Supplier<T> defaultValue) {
        return new StructField<>(name, optionalOf().xmap(o -> o.orElseGet(defaultValue), Optional::ofNullable), getter, defaultValue);
    }

    static <T> AttributeEndecBuilder<T> ifAttr(SerializationAttribute attribute, Endec<T> endec) {
        return new AttributeEndecBuilder<>(attribute, endec);
    }

    final class AttributeEndecBuilder<T> {
        private final Map<SerializationAttribute, Endec<?>> branches = new LinkedHashMap<>();

        AttributeEndecBuilder(SerializationAttribute attribute, Endec<T> endec) { branches.put(attribute, endec); }

        // Generic in the result so a branch may be narrower than the fallback.
        @SuppressWarnings("unchecked")
        public <R> Endec<R> orElse(Endec<R> endec) {
            Function<SerializationContext, Endec<R>> pick = ctx -> {
                for (Map.Entry<SerializationAttribute, Endec<?>> b : branches.entrySet())
                    if (ctx.hasAttribute(b.getKey())) return (Endec<R>) b.getValue();
                return endec;
            };
            return of((ctx, s, v) -> pick.apply(ctx).encode(ctx, s, v), (ctx, d) -> pick.apply(ctx).decode(ctx, d));
        }
    }

    static <T, K> StructEndec<T> dispatchedStruct(Function<K, StructEndec<? extends T>> variantToEndec, Function<T, K> instanceToVariant, Endec<K> variantEndec) {
        return dispatchedStruct(variantToEndec, instanceToVariant, variantEndec, "type");
    }

    static <T, K> StructEndec<T> dispatchedStruct(Function<K, StructEndec<? extends T>> variantToEndec, Function<T, K> instanceToVariant, Endec<K> variantEndec, String variantKey) {
        return new StructEndec<>() {
            @SuppressWarnings("unchecked")
            public void encodeStruct(SerializationContext ctx, Serializer<?> serializer, Serializer<?>.Struct struct, T value) {
                K variant = instanceToVariant.apply(value);
                struct.field(variantKey, ctx, variantEndec, variant);
                ((StructEndec<T>) variantToEndec.apply(variant)).encodeStruct(ctx, serializer, struct, value);
            }

            public T decodeStruct(SerializationContext ctx, Deserializer<?> deserializer, Deserializer<?>.Struct struct) {
                K variant = struct.field(variantKey, ctx, variantEndec);
                return variantToEndec.apply(variant).decodeStruct(ctx, deserializer, struct);
            }
        };
    }
}
