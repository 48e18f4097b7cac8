// Stand-in for DataFixerUpper's ForwardingDynamicOps (every call goes to the delegate).
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

import java.util.stream.Stream;

public abstract class ForwardingDynamicOps<T> implements DynamicOps<T> {
    protected final DynamicOps<T> delegate;

    protected ForwardingDynamicOps(DynamicOps<T> delegate) { this.delegate = delegate; }
    public DynamicOps<T> delegate() { return delegate; }
    public T empty() { return delegate.empty(); }
    public <U> U convertTo(DynamicOps<U> outOps, T input) { return delegate.convertTo(outOps, input); }
    public DataResult<Number> getNumberValue(T input) { return delegate.getNumberValue(input); }
    public T createNumeric(Number i) { return delegate.createNumeric(i); }
    public T createBoolean(boolean value) { return delegate.createBoolean(value); }
    public DataResult<String> getStringValue(T input) { return delegate.getStringValue(input); }
    public T createString(String value) { return delegate.createString(value); }
    public DataResult<Stream<Pair<T, T>>> getMapValues(T input) { return delegate.getMapValues(input); }
    public T createMap(Stream<Pair<T, T>> map) { return delegate.createMap(map); }
    public DataResult<Stream<T>> getStream(T input) { return delegate.getStream(input); }
    public T createList(Stream<T> input) { return delegate.createList(input); }
}
