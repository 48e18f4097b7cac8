// Stand-in for endec's SerializationAttribute (markers and valued attributes of a context).
package io.wispforest.endec;

public abstract class SerializationAttribute {
    public final String name;

    protected SerializationAttribute(String name) { this.name = name; }
    public static Marker marker(String name) { return new Marker(name); }
    public static <T> WithValue<T> withValue(String name) { return new WithValue<>(name); }

    public interface Instance {
        SerializationAttribute attribute();
        Object value();
    }

    public static final class Marker extends SerializationAttribute implements Instance {
        private Marker(String name) { super(name); }
        public SerializationAttribute attribute() { return this; }
        public Object value() { return null; }
    }

    public static final class WithValue<T> extends SerializationAttribute {
        private WithValue(String name) { super(name); }
    }
}
