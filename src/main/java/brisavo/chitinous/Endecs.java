/*
 * Shared endecs and helpers for registry-backed values. key maps an identifier to a key of a fixed
 * registry, and entry and fallback build on it but need a SerializationContext carrying the
 * REGISTRIES attribute, which context creates from a registry lookup. GLOBAL_POS pairs a key endec
 * with a block position, and optional supplies struct fields that default to empty.
 */
package brisavo.chitinous;

import io.wispforest.endec.Endec;
import io.wispforest.endec.SerializationAttribute;
import io.wispforest.endec.SerializationContext;
import io.wispforest.endec.impl.StructEndecBuilder;
import io.wispforest.endec.impl.StructField;
import io.wispforest.owo.Owo;
import io.wispforest.owo.serialization.CodecUtils;
import io.wispforest.owo.serialization.RegistriesAttribute;
import io.wispforest.owo.serialization.endec.MinecraftEndecs;

import java.util.Optional;
import java.util.function.Function;

import net.minecraft.class_2048;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4208;
import net.minecraft.class_5258;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_6903;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9276;

public class Endecs {

    /**
     * Marker attribute named net that callers can add to a serialization context and test for.
     */
    public static final SerializationAttribute.Marker NET = SerializationAttribute.marker("net");

    /**
     * Adapted from the two class_9276 codec fields through CodecUtils.toEndecWithRegistries, while
     * LOOT_CONTEXT is adapted without registries.
     */
    public static final Endec<class_9276> BUNDLE = CodecUtils.toEndecWithRegistries(class_9276.field_49290, class_9276.field_49291);
    public static final Endec<class_5258> LOOT_CONTEXT = CodecUtils.toEndec(class_2048.field_47250);

    /** Dimension key together with a block position */
    public static final Endec<class_4208> GLOBAL_POS = StructEndecBuilder.of(
        key(class_7924.field_41223).fieldOf("dimension", class_4208::comp_2207),
        MinecraftEndecs.BLOCK_POS.fieldOf("pos", class_4208::comp_2208),
        class_4208::method_19443
    );

    /**
     * Only the identifier is stored; decoding attaches it to the given registry key, so the
     * registry is fixed by the endec rather than by the data.
     */
    public static <T> Endec<class_5321<T>> key(class_5321<? extends class_2378<T>> key) {
        return MinecraftEndecs.IDENTIFIER.xmap(
            id -> class_5321.method_29179(key, id),
            class_5321::method_29177
        );
    }

    /**
     * Decoding finds the registry through the context's REGISTRIES attribute and throws
     * IllegalArgumentException if it is absent; encoding writes the entry's key and rejects
     * entries that have none.
     */
    public static <T> Endec<class_6880<T>> entry(class_5321<? extends class_2378<T>> reg) {
        return key(reg).xmapWithContext(
            (ctx, key) ->
                (ctx.requireAttributeValue(RegistriesAttribute.REGISTRIES).infoGetter().
                    method_46623(reg).
                    orElseThrow(() -> new IllegalArgumentException("nonexistant registry %s".formatted(reg.method_29177()))).
                    comp_1131().method_46747(key)),
            (ctx, entry) ->
                entry.method_40230().orElseThrow(() -> new IllegalArgumentException("tried to write a direct registry enterance?"))
        );
    }

    public static final class_2960 FALLBACK = Ties.id("fallback");

    /** On decode failure outside debug mode, returns the registry's {@link #FALLBACK} entry if it has one. */
    public static <T> Endec.DecoderWithError<class_6880<T>> fallback(class_5321<? extends class_2378<T>> reg) {
        return (ctx, deser, e) -> {
            // In debug mode no fallback is tried, so unknown entries always fail.
            if (!Owo.DEBUG) {
                try {
                    var attrib = ctx.requireAttributeValue(RegistriesAttribute.REGISTRIES);
                    // Looks up the entry keyed Ties.id("fallback") in the same registry; the
                    // result is null if either the registry or that entry is missing.
                    class_6880<T> ent = attrib.infoGetter().method_46623(reg).flatMap(info -> info.comp_1131().method_46746(class_5321.method_29179(reg, FALLBACK))).orElse(null);
                    if (ent != null) {
                        Ties.LOGGER.error("unknown {}! falling back...", reg.method_29177(), e);
                        return ent;
                    }
                }
                catch (Exception ex) { }
            }
            // Reached in debug mode, when there is no fallback entry, or when the lookup itself
            // threw (that exception is discarded); the original decode error is kept as the cause.
            throw new IllegalStateException("unknown %s!".formatted(reg.method_29177()), e);
        };
    }

    public static <T> Endec<T> registry(class_2378<T> reg) {
        // Decodes through reg::method_31140 and encodes through reg.method_29113, whose
        // orElseThrow raises NoSuchElementException for a value with no key in this registry.
        return key(reg.method_30517()).xmap(reg::method_31140, x -> reg.method_29113(x).orElseThrow());
    }

    public static SerializationContext context(class_7225.class_7874 lookup) {
        // Wraps the lookup in a class_6903.class_9683 and installs it as the REGISTRIES attribute
        // that entry and fallback read from the context.
        return SerializationContext.attributes(RegistriesAttribute.fromCachedInfoGetter(new class_6903.class_9683(lookup)));
    }

    public static <S, T> StructField<S, Optional<T>> optional(Endec<T> endec, String name, Function<S, Optional<T>> getter) {
        // The field may be absent from the data, in which case decoding yields Optional.empty().
        return new StructField<>(name, endec.optionalOf(), getter, Optional.empty());
    }

}
