// Stand-in for absops' GenericEndec: any tree through any endec format (numbers widened to long/double unless PATCH_NBT).
package brisavo.absops.convert.endec;

import brisavo.absops.GenericDouble;
import brisavo.absops.GenericFloat;
import brisavo.absops.GenericLong;
import brisavo.absops.convert.GenericOps;
import brisavo.absops.lib.GenericElement;
import brisavo.absops.lib.GenericNumber;

import io.wispforest.endec.Deserializer;
import io.wispforest.endec.Endec;
import io.wispforest.endec.SerializationContext;
import io.wispforest.endec.Serializer;

public final class GenericEndec {
    public static final Endec<GenericElement<?, ?>> ENDEC = Endec.of((ctx, s, v) -> write(s, ctx.hasAttribute(GenericAttributes.PATCH_NBT) ? v : v.map(GenericEndec::widen)), (ctx, d) -> read(d));

    private static <T> void write(Serializer<T> serializer, GenericElement<?, ?> value) { serializer.writeValue(GenericOps.INSTANCE.convertTo(serializer.ops(), value)); }
    private static <T> GenericElement<?, ?> read(Deserializer<T> deserializer) { return deserializer.ops().convertTo(GenericOps.INSTANCE, deserializer.value()); }

    private static GenericElement<?, ?> widen(GenericElement<?, ?> e) {
        if (e instanceof GenericDouble || e instanceof GenericFloat) return new GenericDouble(((Number) e.get()).doubleValue());
        return e instanceof GenericNumber<?, ?> n ? new GenericLong(n.get().longValue()) : e;
    }
}
