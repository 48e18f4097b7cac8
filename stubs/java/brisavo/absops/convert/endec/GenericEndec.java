// Stand-in for absops' GenericEndec: any tree through any endec format.
package brisavo.absops.convert.endec;

import brisavo.absops.GenericDouble;
import brisavo.absops.GenericFloat;
import brisavo.absops.GenericList;
import brisavo.absops.GenericLong;
import brisavo.absops.convert.GenericOps;
import brisavo.absops.lib.GenericElement;
import brisavo.absops.lib.GenericNumber;

import io.wispforest.endec.Deserializer;
import io.wispforest.endec.Endec;
import io.wispforest.endec.SerializationContext;
import io.wispforest.endec.Serializer;

public final class GenericEndec {
    public static final Endec<GenericElement<?, ?>> ENDEC = new Endec<>() {
        public void encode(SerializationContext ctx, Serializer<?> serializer, GenericElement<?, ?> value) {
            write(serializer, ctx.hasAttribute(GenericAttributes.PATCH_NBT) ? value : value.map(GenericEndec::widen));
        }

        public GenericElement<?, ?> decode(SerializationContext ctx, Deserializer<?> deserializer) { return read(deserializer); }
    };

    private static <T> void write(Serializer<T> serializer, GenericElement<?, ?> value) {
        serializer.writeValue(GenericOps.INSTANCE.convertTo(serializer.ops(), value));
    }

    private static <T> GenericElement<?, ?> read(Deserializer<T> deserializer) {
        return deserializer.ops().convertTo(GenericOps.INSTANCE, deserializer.value());
    }

    // Without PATCH_NBT numbers are written as long or double, arrays as lists.
    private static GenericElement<?, ?> widen(GenericElement<?, ?> e) {
        if (e instanceof GenericDouble || e instanceof GenericFloat) return new GenericDouble(((Number) e.get()).doubleValue());
        if (e instanceof GenericNumber<?, ?> n) return new GenericLong(n.get().longValue());
        if (e instanceof GenericList<?, ?> l && l.kind != 9) {
            GenericList<GenericElement<?, ?>, ?> out = new GenericList<>();
            l.get().forEach(out::add);
            return out;
        }
        return e;
    }
}
