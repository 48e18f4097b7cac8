// Stand-in for DataFixerUpper's DynamicOps.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public interface DynamicOps<T> {
    T empty();
    <U> U convertTo(DynamicOps<U> outOps, T input);
    DataResult<Number> getNumberValue(T input);
    T createNumeric(Number i);
    DataResult<String> getStringValue(T input);
    T createString(String value);
    DataResult<Stream<Pair<T, T>>> getMapValues(T input);
    T createMap(Stream<Pair<T, T>> map);
    DataResult<Stream<T>> getStream(T input);
    T createList(Stream<T> input);
    default T createByte(byte value) { return createNumeric(value); }
    default T createShort(short value) { return createNumeric(value); }
    default T createInt(int value) { return createNumeric(value); }
    default T createLong(long value) { return createNumeric(value); }
    default T createFloat(float value) { return createNumeric(value); }
    default T createDouble(double value) { return createNumeric(value); }
    default T createBoolean(boolean value) { return createByte((byte) (value ? 1 : 0)); }
    default T createIntList(IntStream input) { return createList(input.mapToObj(this::createInt)); }
    default DataResult<Boolean> getBooleanValue(T input) { return getNumberValue(input).map(n -> n.byteValue() != 0); }
    default Number getNumberValue(T input, Number defaultValue) { return getNumberValue(input).result().orElse(defaultValue); }
    default T createMap(Map<T, T> map) { return createMap(map.entrySet().stream().map(e -> Pair.of(e.getKey(), e.getValue()))); }

    default DataResult<MapLike<T>> getMap(T input) {
        return getMapValues(input).map(s -> {
            Map<String, T> map = new HashMap<>();
            s.forEach(p -> getStringValue(p.getFirst()).result().ifPresent(k -> map.put(k, p.getSecond())));
            return map::get;
        });
    }

    default <U> U convertList(DynamicOps<U> out, T input) { return out.createList(getStream(input).getOrThrow().map(e -> convertTo(out, e))); }

    default <U> U convertMap(DynamicOps<U> out, T input) {
        return out.createMap(getMapValues(input).getOrThrow().map(p -> Pair.of(convertTo(out, p.getFirst()), convertTo(out, p.getSecond()))));
    }
}
