// Stand-in for DataFixerUpper's DynamicOps.
package com.mojang.serialization;
import com.mojang.datafixers.util.Pair;
import java.util.Map;
import java.util.stream.*;
public interface DynamicOps<T> {
    T empty();
    <U> U convertTo(DynamicOps<U> o, T i);
    DataResult<Number> getNumberValue(T i);
    T createNumeric(Number i);
    DataResult<String> getStringValue(T i);
    T createString(String v);
    DataResult<Stream<Pair<T, T>>> getMapValues(T i);
    T createMap(Stream<Pair<T, T>> m);
    DataResult<Stream<T>> getStream(T i);
    T createList(Stream<T> i);
    default T createBoolean(boolean v) { return createNumeric((byte) (v ? 1 : 0)); }
    default T createIntList(IntStream i) { return createList(i.mapToObj(this::createNumeric)); }
    default T createMap(Map<T, T> m) { return createMap(m.entrySet().stream().map(e -> Pair.of(e.getKey(), e.getValue()))); }
    /**
     * Throws on input that is not a list (convertMap likewise on non-maps), where DataFixerUpper
     * converts it to an empty one.
     */
    default <U> U convertList(DynamicOps<U> o, T i) { return o.createList(getStream(i).getOrThrow().map(e -> convertTo(o, e))); }
    default <U> U convertMap(DynamicOps<U> o, T i) { return o.createMap(getMapValues(i).getOrThrow().map(p -> Pair.of(convertTo(o, p.getFirst()), convertTo(o, p.getSecond())))); }
}
