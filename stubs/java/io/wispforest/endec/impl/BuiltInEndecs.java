// Stand-in for endec's BuiltInEndecs.
package io.wispforest.endec.impl;

import io.wispforest.endec.Endec;
import io.wispforest.endec.SerializationAttributes;


public final class BuiltInEndecs {
    public static final Endec<int[]> INT_ARRAY = Endec.INT.listOf().xmap(l -> l.stream().mapToInt(Integer::intValue).toArray(), a -> java.util.Arrays.stream(a).boxed().toList());

    public static final Endec<java.util.UUID> UUID = Endec.ifAttr(SerializationAttributes.HUMAN_READABLE, Endec.STRING.xmap(java.util.UUID::fromString, java.util.UUID::toString))
            .orElse(INT_ARRAY.xmap(a -> new java.util.UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL), u -> new int[] {
                (int) (u.getMostSignificantBits() >> 32), (int) u.getMostSignificantBits(),
                (int) (u.getLeastSignificantBits() >> 32), (int) u.getLeastSignificantBits()}));
}
