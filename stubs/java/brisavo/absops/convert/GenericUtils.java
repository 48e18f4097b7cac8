// Stand-in for absops' GenericUtils.
package brisavo.absops.convert;

import brisavo.absops.lib.GenericElement;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public final class GenericUtils {
    public static final Codec<GenericElement<?, ?>> JSON = new Codec<>() {
        public <T> DataResult<Pair<GenericElement<?, ?>, T>> decode(DynamicOps<T> ops, T input) { return DataResult.success(Pair.of(ops.convertTo(GenericOps.INSTANCE, input), ops.empty())); }
        public <T> DataResult<T> encode(GenericElement<?, ?> input, DynamicOps<T> ops, T prefix) { return DataResult.success(GenericOps.INSTANCE.convertTo(ops, input)); }
    };
}
