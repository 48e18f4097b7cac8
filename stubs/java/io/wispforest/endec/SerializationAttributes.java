// Stand-in for endec's SerializationAttributes.
package io.wispforest.endec;
public final class SerializationAttributes {
    public static final SerializationAttribute.Marker HUMAN_READABLE = SerializationAttribute.marker("human_readable");
}
