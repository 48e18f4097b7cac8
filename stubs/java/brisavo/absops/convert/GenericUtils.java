// Stand-in for absops' GenericUtils.
package brisavo.absops.convert;
import brisavo.absops.lib.GenericElement;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.*;
public final class GenericUtils {
    public static final Codec<GenericElement<?, ?>> JSON = new Codec<>() {
        public <T> DataResult<Pair<GenericElement<?, ?>, T>> decode(DynamicOps<T> o, T i) { return DataResult.success(Pair.of(o.convertTo(GenericOps.INSTANCE, i), o.empty())); }
        public <T> DataResult<T> encode(GenericElement<?, ?> i, DynamicOps<T> o, T p) { return DataResult.success(GenericOps.INSTANCE.convertTo(o, i)); }
    };
}
