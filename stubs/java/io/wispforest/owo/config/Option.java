// Stand-in for owo config's Option: one field of the config model, range-checked on set.
package io.wispforest.owo.config;

import io.wispforest.owo.config.annotation.RangeConstraint;

public final class Option<T> {
    final Class<?> type;
    private final RangeConstraint range;
    private final ConfigWrapper<?> wrapper;
    private Object value;

    Option(java.lang.reflect.Field field, Object value, ConfigWrapper<?> wrapper) {
        this.type = field.getType();
        this.range = field.getAnnotation(RangeConstraint.class);
        this.wrapper = wrapper;
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public T value() { return (T) value; }

    public void set(T value) {
        if (put(value)) wrapper.save();
    }

    boolean put(Object v) {
        if (v == null) return false;
        if (range != null && (((Number) v).doubleValue() < range.min() || ((Number) v).doubleValue() > range.max())) {
            System.err.println("config: " + v + " is outside " + range.min() + ".." + range.max() + ", kept " + value);
            return false;
        }
        value = v;
        return true;
    }

    public record Key(String path) {}

    public enum SyncMode { NONE, INFORM_SERVER, OVERRIDE_CLIENT }
}
