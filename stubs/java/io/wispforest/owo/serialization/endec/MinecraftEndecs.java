// Stand-in for owo's MinecraftEndecs.
package io.wispforest.owo.serialization.endec;
import io.wispforest.endec.Endec;
import java.util.*;
import net.minecraft.*;
public final class MinecraftEndecs {
    public static final Endec<class_2960> IDENTIFIER = Endec.STRING.xmap(class_2960::method_60654, class_2960::toString);
    public static final Endec<class_2338> BLOCK_POS = Endec.INT.listOf().xmap(l -> new class_2338(l.get(0), l.get(1), l.get(2)), p -> List.of(p.method_10263(), p.method_10264(), p.method_10260()));
    public static final Endec<class_243> VEC3D = Endec.DOUBLE.listOf().xmap(l -> new class_243(l.get(0), l.get(1), l.get(2)), v -> List.of(v.field_1352, v.field_1351, v.field_1350));
    public static <T> Endec<T> ofRegistry(class_2378<T> r) { return IDENTIFIER.xmap(id -> Objects.requireNonNull(r.method_10223(id), () -> "Unknown entry: " + id), r::method_10221); }
    public static <T> Endec<class_6862<T>> unprefixedTagKey(class_5321<? extends class_2378<T>> r) { return IDENTIFIER.xmap(id -> class_6862.method_40092(r, id), class_6862::comp_327); }
}
