/*
 * Helper endec constructors: a typed dispatched struct, an eagerly built enum endec and a clamping
 * wrapper for numbers.
 */
package brisavo.chitinous;

import io.wispforest.endec.Endec;
import io.wispforest.endec.SerializationAttributes;
import io.wispforest.endec.StructEndec;

import java.util.HashMap;
import java.util.function.Function;

public class EndecBackports {

    /**
     * Only narrows the result of Endec.dispatchedStruct to StructEndec<T> through an unchecked
     * cast.
     */
    public static <T, K> StructEndec<T> dispatchedStruct(
            Function<K, StructEndec<? extends T>> variantToEndec,
            Function<T, K> instanceToVariant, Endec<K> variantEndec, String variantKey
    ) { return (StructEndec<T>) Endec.dispatchedStruct(variantToEndec, instanceToVariant, variantEndec, variantKey); }

    /** implementation of {@code Endec#forEnum} but isn't lazy evaluated */
    public static <E extends Enum<E>> Endec<E> forEnum(Class<E> enumClass, Function<E, String> nameLookup) {
        E[] enumValues = enumClass.getEnumConstants();
        // Built once, when the endec is created; if two constants map to the same name, the later
        // one in declaration order wins.
        HashMap<String, E> serializedNames = new HashMap<>();

        for (E enumValue : enumValues) {
            serializedNames.put(nameLookup.apply(enumValue), enumValue);
        }

        // Human-readable formats store the looked-up name; other formats store the ordinal as a
        // VAR_INT, so reordering the enum changes what stored ordinals decode to.
        return Endec.ifAttr(SerializationAttributes.HUMAN_READABLE,
                Endec.STRING.xmap(name -> {
                    var entry = serializedNames.get(name);
                    // An unknown name fails the decode instead of yielding null.
                    if (entry == null) throw new IllegalStateException(enumClass.getCanonicalName() + " constant with the name of [" + name + "] could not be located!");
                    return entry;
                }, nameLookup))
                .orElse(Endec.VAR_INT.xmap(ordinal -> enumValues[ordinal], Enum::ordinal))
                ;
    }

    /** Creates an Endec that clamps values into the given bounds; a null bound is not applied */
    public static <N extends java.lang.Number & Comparable<N>> Endec<N> clamped(Endec<N> endec, N min, N max) {
        // Applied on both decode and encode, so out-of-range values are clamped in either
        // direction; with min 0 and max 10, 15 becomes 10, -3 becomes 0 and 7 stays 7.
        Function<N, N> clamp = n -> {
            if (min != null && n.compareTo(min) < 0)
                return min;
            if (max != null && n.compareTo(max) > 0)
                return max;
            return n;
        };
        return endec.xmap(clamp, clamp);
    }
}
