/*
 * Checked exception that carries two things built from the same arguments: a formatted plain
 * message and a translatable text. Static helpers turn identifier parsing and registry or tag
 * lookups into this exception. Each Type pairs a translation key with an English format literal.
 * Both constructors format the literal into the exception message and pass the same args to the
 * key, so the literal and any translation must agree on placeholders. The helpers either return
 * the found value or throw, so callers can chain several lookups under one throws Broken clause.
 */
package brisavo.chitinous.law;

import net.minecraft.class_151;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_6885;

@SuppressWarnings("serial")
public class Broken extends Exception {
    public static enum Type {
        BOOLEAN("boolean", "%s must be either yes/true or no/false"),
        CACHE("cache", "server has no user cache???"),
        COORD("coord", "%s must be less than %s"),
        COUNT("count", "count must be 1 or higher"),
        EMPTY("empty", "templates cannot be empty"),
        ENTRY("entry", "%s is not a valid %s"),
        IDENTIFIER("identifier", "%s is not a valid identifier"),
        JSON("json", "malformed legal data"),
        MAX("max", "%s must be at most %s"),
        MAX_COUNT("max_count", "too many criteria or too high count!"),
        MAX_SIGN("max_sign", "too many contracts already signed!"),
        MIN("min", "%s must be at least %s"),
        NUMBER("number", "%s is not a valid number"),
        PLAYER("player", "player \"%s\" not recognized"),
        REGISTRY("registry", "%s is not a valid registry"),
        REQUIRE("require", "%s cannot be blank in current configuration"),
        SIGNED("signed", "contract already signed!"),
        TAG("tag", "%s is not %s");

        public final String key;
        public final String literal;

        private Type(String key, String literal) {
            // The stored key gains a prefix, so COUNT yields exception.chitinous_ties.count while
            // its literal stays unprefixed.
            this.key = "exception.chitinous_ties." + key;
            this.literal = literal;
        }
    }

    public final class_2561 text;

    public Broken(Type type, Object... args) {
        // String.format throws if the literal has more %s placeholders than args supplied; surplus
        // args are ignored.
        super(String.format(type.literal, args));
        this.text = class_2561.method_43469(type.key, args);
    }

    public Broken(Type type, Exception reason, Object... args) {
        super(String.format(type.literal, args), reason);
        this.text = class_2561.method_43469(type.key, args);
    }

    public static class_2960 id(String name) throws Broken {
        try {
            // Parse failures are rethrown as IDENTIFIER, with the offending name as argument and
            // the parse error kept as cause.
            return class_2960.method_60654(name);
        } catch (class_151 e) {
            throw new Broken(Type.IDENTIFIER, e, name);
        }
    }

    public static <T> class_2378<T> registry(class_1937 w, class_5321<? extends class_2378<T>> key)
            throws Broken {
        return registry(w.method_30349(), key);
    }

    public static <T> class_2378<T> registry(class_5455 man, class_5321<? extends class_2378<T>> key)
            throws Broken {
        return man.method_33310(key).orElseThrow(() -> new Broken(Type.REGISTRY, key.method_29177().toString()));
    }

    public static <T> class_6880<T> entry(class_2378<T> reg, class_2960 id) throws Broken {
        var key = class_5321.method_29179(reg.method_30517(), id);
        // The error fills ENTRY's two placeholders with the requested id and the registry's own
        // id.
        return reg.method_40264(key).orElseThrow(() -> {
            var name = key.method_41185().toString();
            return new Broken(Type.ENTRY, id.toString(), name);
        });
    }

    public static <T> class_6885<T> entries(class_2378<T> reg, class_2960 id) throws Broken {
        var key = class_6862.method_40092(reg.method_30517(), id);
        // Missing tags are also reported through ENTRY rather than TAG, with the tag id and a name
        // taken from the tag key.
        return reg.method_40266(key).orElseThrow(() -> {
            var name = key.comp_326().toString();
            return new Broken(Type.ENTRY, id.toString(), name);
        });
    }
}
