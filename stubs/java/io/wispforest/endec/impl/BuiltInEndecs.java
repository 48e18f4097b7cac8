// Stand-in for endec's BuiltInEndecs.
package io.wispforest.endec.impl;
import io.wispforest.endec.*;
import java.util.List;
import java.util.UUID;
public final class BuiltInEndecs {
    public static final Endec<UUID> UUID = Endec.ifAttr(SerializationAttributes.HUMAN_READABLE, Endec.STRING.xmap(java.util.UUID::fromString, java.util.UUID::toString)).orElse(Endec.INT.listOf().xmap(
        a -> new UUID((long) a.get(0) << 32 | a.get(1) & 0xFFFFFFFFL, (long) a.get(2) << 32 | a.get(3) & 0xFFFFFFFFL),
        u -> List.of((int) (u.getMostSignificantBits() >> 32), (int) u.getMostSignificantBits(), (int) (u.getLeastSignificantBits() >> 32), (int) u.getLeastSignificantBits())));
}
