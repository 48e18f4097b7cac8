// Stand-in for owo config's Option: one field of the config model, range-checked on set.
package io.wispforest.owo.config;
import io.wispforest.owo.config.annotation.RangeConstraint;
public class Option<T> {
    java.lang.reflect.Field f;
    ConfigWrapper w;
    Object v;
    Option(java.lang.reflect.Field f, Object v, ConfigWrapper w) { this.f = f; this.v = v; this.w = w; }
    public T value() { return (T) v; }
    public void set(T x) { if (put(x)) w.save(); }
    boolean put(Object x) {
        // Only boolean, int and long fields take values here; owo's Option also holds strings,
        // enums and other types.
        var t = f.getType();
        if (t == boolean.class) x = x instanceof Boolean ? x : null;
        else if (x instanceof Number n) x = t == long.class ? (Object) n.longValue() : n.longValue() == n.intValue() ? (Object) n.intValue() : null;
        else x = null;
        var r = f.getAnnotation(RangeConstraint.class);
        if (x == null) return false;
        if (r != null && (((Number) x).doubleValue() < r.min() || ((Number) x).doubleValue() > r.max())) {
            System.err.println("config: " + x + " is outside " + r.min() + ".." + r.max() + ", kept " + v);
            return false;
        }
        v = x;
        return true;
    }
    public record Key(String path) {}
    public enum SyncMode { OVERRIDE_CLIENT }
}
