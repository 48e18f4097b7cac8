/*
 * Maps registry ids to translation key patterns. The entry, the optional fallback and the tag are
 * strings in which %namespace and %path are replaced by parts of an id, and slashed decides
 * whether slashes in the path survive. rawentry and rawtag give keys when no localizer applies.
 */
package brisavo.chitinous.law;

import brisavo.chitinous.Endecs;

import io.wispforest.endec.Endec;
import io.wispforest.endec.impl.StructEndecBuilder;

import java.util.Optional;

import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public record Localizer(String entry, Optional<String> fallback, Optional<String> tag, boolean slashed) {
    public static final Endec<Localizer> ENDEC =
            StructEndecBuilder.of(Endec.STRING.fieldOf("entry", Localizer::entry),
                    Endecs.optional(Endec.STRING, "fallback", Localizer::fallback),
                    Endecs.optional(Endec.STRING, "tag", Localizer::tag),
                    Endec.BOOLEAN.optionalFieldOf("slashed", Localizer::slashed, false), Localizer::new);

    public static String rawentry(class_2960 reg, class_2960 id) {
        // For the two registries checked here, the entry's own translation key is used, but only
        // if the id exists in that registry.
        if (reg.equals(class_7924.field_41197.method_29177()) && class_7923.field_41178.method_10250(id))
            return class_7923.field_41178.method_10223(id).method_7876();
        if (reg.equals(class_7924.field_41251.method_29177()) && class_7923.field_41190.method_10250(id))
            return class_7923.field_41190.method_10223(id).method_26830();

        // Otherwise only the last slash-separated segment of the registry path is kept before the
        // key is built from id.
        var ret = reg.method_12832().split("/");
        var rreg = reg.method_45136(ret[ret.length - 1]);
        return id.method_42093(rreg.method_43903());
    }

    public static String rawtag(class_2960 reg, class_2960 id) { return "tag." + rawentry(reg, id); }

    public String entry(class_2960 id) { return format(entry(), id); }

    public Optional<String> fallback(class_2960 id) { return fallback().map(fmt -> format(fmt, id)); }

    public Optional<String> tag(class_2960 id) { return tag().map(fmt -> format(fmt, id)); }

    private String format(String fmt, class_2960 id) {
        var path = id.method_12832();
        // Example: fmt item.%namespace.%path with id minecraft:foo/bar gives
        // item.minecraft.foo.bar, or item.minecraft.foo/bar when slashed.
        if (!slashed()) path = path.replace('/', '.');
        return fmt.replace("%namespace", id.method_12836()).replace("%path", path);
    }
}
