// Stand-in for endec's SerializationContext (the attributes an encode or decode runs under).
package io.wispforest.endec;
import java.util.*;
public final class SerializationContext {
    final Map<SerializationAttribute, Object> m;
    SerializationContext(Map<SerializationAttribute, Object> m) { this.m = m; }
    public static SerializationContext empty() { return new SerializationContext(Map.of()); }
    public static SerializationContext attributes(SerializationAttribute.Instance... a) { return empty().withAttributes(a); }
    public SerializationContext withAttributes(SerializationAttribute.Instance... a) {
        var n = new HashMap<>(m);
        for (var i : a) n.put(i.attribute(), i.value());
        return new SerializationContext(n);
    }
    public boolean hasAttribute(SerializationAttribute a) { return m.containsKey(a); }
    @SuppressWarnings("unchecked")
    public <A> A getAttributeValue(SerializationAttribute.WithValue<A> a) { return (A) m.get(a); }
    public <A> A requireAttributeValue(SerializationAttribute.WithValue<A> a) {
        A v = getAttributeValue(a);
        if (v == null) throw new IllegalStateException("Context lacks a required attribute value");
        return v;
    }
}
