// Stand-in for absops' GenericEndec: any tree through any endec format (numbers widened to long/double unless PATCH_NBT).
package brisavo.absops.convert.endec;
import brisavo.absops.*;
import brisavo.absops.convert.GenericOps;
import brisavo.absops.lib.*;
import io.wispforest.endec.*;
public final class GenericEndec {
    public static final Endec<GenericElement<?, ?>> ENDEC = Endec.of((c, s, v) -> w(s, c.hasAttribute(GenericAttributes.PATCH_NBT) ? v : v.map(GenericEndec::widen)), (c, d) -> r(d));
    static <T> void w(Serializer<T> s, GenericElement<?, ?> v) { s.writeValue(GenericOps.INSTANCE.convertTo(s.ops(), v)); }
    static <T> GenericElement<?, ?> r(Deserializer<T> d) { return d.ops().convertTo(GenericOps.INSTANCE, d.value()); }
    static GenericElement<?, ?> widen(GenericElement<?, ?> e) { return e instanceof GenericDouble || e instanceof GenericFloat ? new GenericDouble(((Number) e.get()).doubleValue()) : e instanceof GenericNumber<?, ?> n ? new GenericLong(n.get().longValue()) : e; }
}
