// Stand-in for DataFixerUpper's ForwardingDynamicOps (every call goes to the delegate).
package com.mojang.serialization;
import com.mojang.datafixers.util.Pair;
import java.util.stream.Stream;
public abstract class ForwardingDynamicOps<T> implements DynamicOps<T> {
    DynamicOps<T> d;
    protected ForwardingDynamicOps(DynamicOps<T> d) { this.d = d; }
    public DynamicOps<T> delegate() { return d; }
    public T empty() { return d.empty(); }
    public <U> U convertTo(DynamicOps<U> o, T i) { return d.convertTo(o, i); }
    public DataResult<Number> getNumberValue(T i) { return d.getNumberValue(i); }
    public T createNumeric(Number i) { return d.createNumeric(i); }
    public T createBoolean(boolean v) { return d.createBoolean(v); }
    public DataResult<String> getStringValue(T i) { return d.getStringValue(i); }
    public T createString(String v) { return d.createString(v); }
    public DataResult<Stream<Pair<T, T>>> getMapValues(T i) { return d.getMapValues(i); }
    public T createMap(Stream<Pair<T, T>> m) { return d.createMap(m); }
    public DataResult<Stream<T>> getStream(T i) { return d.getStream(i); }
    public T createList(Stream<T> i) { return d.createList(i); }
}
