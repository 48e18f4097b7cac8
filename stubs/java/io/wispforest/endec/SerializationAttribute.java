// Stand-in for endec's SerializationAttribute (markers and valued attributes of a context).
package io.wispforest.endec;
public abstract class SerializationAttribute {
    /**
     * Both factories drop the name they are given; endec's attributes keep it.
     */
    public static Marker marker(String n) { return new Marker(); }
    public static <T> WithValue<T> withValue(String n) { return new WithValue<>(); }
    public interface Instance {
        SerializationAttribute attribute();
        Object value();
    }
    public static final class Marker extends SerializationAttribute implements Instance {
        public SerializationAttribute attribute() { return this; }
        public Object value() { return null; }
    }
    public static final class WithValue<T> extends SerializationAttribute {}
}
