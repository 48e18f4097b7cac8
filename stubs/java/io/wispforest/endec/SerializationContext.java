// Stand-in for endec's SerializationContext (the attributes an encode or decode runs under).
package io.wispforest.endec;

import java.util.HashMap;
import java.util.Map;

public final class SerializationContext {
    private final Map<SerializationAttribute, Object> attributes;

    private SerializationContext(Map<SerializationAttribute, Object> attributes) { this.attributes = attributes; }
    public static SerializationContext empty() { return new SerializationContext(Map.of()); }
    public static SerializationContext attributes(SerializationAttribute.Instance... attributes) { return empty().withAttributes(attributes); }

    public SerializationContext withAttributes(SerializationAttribute.Instance... attributes) {
        Map<SerializationAttribute, Object> map = new HashMap<>(this.attributes);
        for (SerializationAttribute.Instance a : attributes) map.put(a.attribute(), a.value());
        return new SerializationContext(map);
    }

    public boolean hasAttribute(SerializationAttribute attribute) { return attributes.containsKey(attribute); }
    @SuppressWarnings("unchecked")
    public <A> A getAttributeValue(SerializationAttribute.WithValue<A> attribute) { return (A) attributes.get(attribute); }

    public <A> A requireAttributeValue(SerializationAttribute.WithValue<A> attribute) {
        A value = getAttributeValue(attribute);
        if (value == null) throw new IllegalStateException("Context did not provide a value for attribute '" + attribute.name + "'");
        return value;
    }
}
