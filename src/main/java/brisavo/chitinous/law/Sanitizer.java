/*
 * Turns raw string arguments into typed generic elements for the law system, throwing Broken on
 * bad input. A caller checks a count with args before calling sanitize, because the
 * implementations index vals without bounds checks. Simple reads exactly one string and Linus
 * reads none and uses only the Context. The records Numeric, Coordinate and Registrate carry
 * settings decoded through their StructEndec. Holder pairs a sanitizer with the endec that
 * produced it.
 */
package brisavo.chitinous.law;

import brisavo.absops.GenericBoolean;
import brisavo.absops.GenericByte;
import brisavo.absops.GenericCompound;
import brisavo.absops.GenericDouble;
import brisavo.absops.GenericFloat;
import brisavo.absops.GenericInt;
import brisavo.absops.GenericList;
import brisavo.absops.GenericLong;
import brisavo.absops.GenericShort;
import brisavo.absops.GenericString;
import brisavo.absops.lib.GenericElement;
import brisavo.absops.lib.GenericNumber;
import brisavo.chitinous.EndecBackports;
import brisavo.chitinous.Ties;

import io.wispforest.endec.Endec;
import io.wispforest.endec.StructEndec;
import io.wispforest.endec.impl.StructEndecBuilder;
import io.wispforest.owo.serialization.endec.MinecraftEndecs;

import java.util.List;
import java.util.UUID;
import java.util.function.BiFunction;

import net.minecraft.class_156;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3448;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6885;
import net.minecraft.class_7923;

import org.apache.commons.lang3.mutable.MutableObject;

public interface Sanitizer {
    GenericElement<?,?> sanitize(String[] vals, Context ctx) throws Broken;
    /**
     * Returns whether n strings is an accepted argument count; sanitize relies on this having held
     * for vals.length.
     */
    boolean args(int n);
    
    /**
     * Keeps a sanitizer together with the endec that decoded it, so the decoded value can hand
     * back the endec that encodes it again.
     */
    record Holder<T extends Sanitizer>(T held, StructEndec<Holder<T>> endec) {
        public static <T extends Sanitizer> StructEndec<Holder<T>> of(StructEndec<T> endec) {
            // The mutable pointer lets the decode lambda refer to the endec still being built:
            // that lambda runs only at decode time, after setValue has stored the result, so each
            // Holder carries this same endec instance.
            var ptr = new MutableObject<StructEndec<Holder<T>>>();
            ptr.setValue(endec.xmap(
                sans -> new Holder<>(sans, ptr.getValue()),
                Holder::held
            ));
            return ptr.getValue();
        }
        
        /**
         * Wraps one fixed sanitizer in a unit endec, which writes no fields and always decodes to
         * that same instance.
         */
        public static <T extends Sanitizer> StructEndec<Holder<T>> unit(T unit) {
            return of(StructEndec.unit(unit));
        }
    }
    
    /**
     * The UUID here is the value Linus.CONTRACT encodes.
     */
    record Context(class_3222 player, UUID uuid) {
        /**
         * Uses a fixed constant UUID from class_156 instead of one supplied by the caller.
         */
        public static Context dummy(class_3222 player) {
            return new Context(player, class_156.field_25140);
        }
    }
    
    @FunctionalInterface
    public interface Simple extends Sanitizer {
        GenericElement<?,?> sanitize(String val, Context ctx) throws Broken;
        /**
         * Forwards only the first element, relying on args having accepted exactly one string.
         */
        default GenericElement<?,?> sanitize(String[] vals, Context ctx) throws Broken { return sanitize(vals[0], ctx); }
        default boolean args(int n) { return n == 1; }
        
        Simple STRING = (val, ctx) -> new GenericString(val);
        Simple BOOLEAN = (val, ctx) -> {
            // Matching ignores case, so "Yes" and "TRUE" give true; any other text, such as "1",
            // throws Broken BOOLEAN.
            var lower = val.toLowerCase();
            if (lower.equals("true") || lower.equals("yes")) {
                return new GenericBoolean(true);
            } else if (lower.equals("false") || lower.equals("no")) {
                return new GenericBoolean(false);
            }
            throw new Broken(Broken.Type.BOOLEAN, val);
        };
        /**
         * Stores the string form of what Broken.id parsed, not the raw input.
         */
        Simple IDENTIFIER = (val, ctx) -> new GenericString(Broken.id(val).toString());
        /**
         * Builds a class_2561 from the raw string and stores the string that class_2561.class_2562
         * makes of it, using registry data reached through the context player.
         */
        Simple TEXT = (val, ctx) -> new GenericString(
            class_2561.class_2562.method_10867(
                class_2561.method_43470(val),
                ctx.player().method_37908().method_30349()
            )
        );
        /**
         * Looks the name up in a cache reached through the player and returns the matching UUID as
         * four ints; an unknown name throws Broken PLAYER.
         */
        Simple PLAYER = (val, ctx) -> {
            var cache = ctx.player().field_13995.method_3793();
            // A null cache can't be searched, so this fails before any lookup.
            if (cache == null) { throw new Broken(Broken.Type.CACHE); }
            return cache.method_14515(val)
                .map(entry -> {
                    var player = entry.getId();
                    // Each 64-bit half is split into its high and then its low 32 bits by shift
                    // and cast, e.g. most bits 0x0000000100000002 become 1 and 2.
                    return GenericList.from(
                        new int[] {
                            (int)(player.getMostSignificantBits() >> 32),
                            (int)(player.getMostSignificantBits()),
                            (int)(player.getLeastSignificantBits() >> 32),
                            (int)(player.getLeastSignificantBits())
                        }
                    );
                })
                .orElseThrow(() -> new Broken(Broken.Type.PLAYER, val));
        };
    }
    
    @FunctionalInterface
    public interface Linus extends Sanitizer {
        GenericElement<?,?> sanitize(Context ctx) throws Broken;
        /**
         * Ignores vals entirely; args accepts only an empty argument list.
         */
        default GenericElement<?,?> sanitize(String[] vals, Context ctx) throws Broken { return sanitize(ctx); }
        default boolean args(int n) { return n == 0; }
        
        Linus
            CONTRACT = ctx -> GenericList.from(
                new int[] {
                    (int)(ctx.uuid().getMostSignificantBits() >> 32),
                    (int)(ctx.uuid().getMostSignificantBits()),
                    (int)(ctx.uuid().getLeastSignificantBits() >> 32),
                    (int)(ctx.uuid().getLeastSignificantBits())
                }
            )
        ;
    }
    
    /**
     * Parses one string as the chosen numeric type, adds offset, then enforces the inclusive range
     * from min to max, compared as doubles.
     */
    public record Numeric(Numbers size, double offset, double min, double max) implements Sanitizer {
        /**
         * Every field is optional, defaulting to LONG, offset 0, and bounds of plus or minus
         * Double.MAX_VALUE.
         */
        public static final StructEndec<Sanitizer.Numeric> ENDEC =
            StructEndecBuilder.of(
                EndecBackports.forEnum(Numbers.class, Numbers::toString)
                    .optionalFieldOf("size", Sanitizer.Numeric::size, Numbers.LONG),
                Endec.DOUBLE.optionalFieldOf("offset", Sanitizer.Numeric::offset, 0.0),
                Endec.DOUBLE.optionalFieldOf("min", Sanitizer.Numeric::min, -Double.MAX_VALUE),
                Endec.DOUBLE.optionalFieldOf("max", Sanitizer.Numeric::max, Double.MAX_VALUE),
                Sanitizer.Numeric::new
            )
        ;
        
        @Override
        public GenericElement<?,?> sanitize(String[] vals, Context ctx) throws Broken {
            try {
                // The offset is converted to the target type before adding, so integer sizes
                // truncate it: INT with "5" and offset 2.7 gives 5 + 2 = 7.
                var num = size().conv.apply(vals[0], offset());
                // Bounds are checked after the offset is added, so they apply to the value that is
                // returned.
                if (num.get().doubleValue() < min()) {
                    throw new Broken(Broken.Type.MIN, num.get(), min());
                } else if (num.get().doubleValue() > max()) {
                    throw new Broken(Broken.Type.MAX, num.get(), max());
                }
                return num;
            } catch (NumberFormatException e) {
                throw new Broken(Broken.Type.NUMBER, e, vals[0]);
            }
        }
        
        @Override
        public boolean args(int n) { return n == 1; }
        
        private static enum Numbers {
            /**
             * BYTE and SHORT add in int and then narrow, so the sum wraps instead of failing:
             * "127" with offset 1 gives 128, stored as -128; a string outside the type's range
             * still throws NumberFormatException.
             */
            BYTE((s, d) -> new GenericByte((byte)(Byte.valueOf(s) + d.byteValue()))),
            SHORT((s, d) -> new GenericShort((short)(Short.valueOf(s) + d.shortValue()))),
            INT((s, d) -> new GenericInt(Integer.valueOf(s) + d.intValue())),
            LONG((s, d) -> new GenericLong(Long.valueOf(s) + d.longValue())),
            FLOAT((s, d) -> new GenericFloat(Float.valueOf(s) + d.floatValue())),
            DOUBLE((s, d) -> new GenericDouble(Double.valueOf(s) + d));
            
            public final BiFunction<String, Double, ? extends GenericNumber<?, ?>> conv;
            
            private Numbers(BiFunction<String, Double, ? extends GenericNumber<?, ?>> conv) { this.conv = conv; }
            
            /**
             * This lower-case name is the function passed to EndecBackports.forEnum for the size
             * field, e.g. "float".
             */
            @Override
            public String toString() { return name().toLowerCase(); }
        }
    }
    
    /**
     * Builds a compound with keys x, y and z, each holding min and max doubles, from three single
     * values or six min/max values.
     */
    public record Coordinate(double offset) implements Sanitizer {
        /**
         * The offset defaults to 1.0 and is added only to each max, so a single value "5" becomes
         * min 5 and max 6.
         */
        public static final StructEndec<Sanitizer.Coordinate> ENDEC =
            StructEndecBuilder.of(
                Endec.DOUBLE.optionalFieldOf("offset", Coordinate::offset, 1.0),
                Coordinate::new
            )
        ;
        
        @Override
        public GenericElement<?,?> sanitize(String[] vals, Context ctx) throws Broken {
            if (vals.length == 3) {
                // Each single value serves as both min and max
                vals = new String[] { vals[0], vals[0], vals[1], vals[1], vals[2], vals[2] };
            }
            var coords = new String[] { "x", "y", "z" };
            var obj = new GenericCompound();
            // Values are read in pairs, so six arguments run x min, x max, y min, y max, z min, z
            // max.
            for (int i = 0; i < 6; i += 2) {
                var mm = new GenericCompound();
                // An empty string gives a null bound, which skips the ordering check for that
                // axis.
                GenericDouble
                    min = vals[i].isEmpty() ? null : conv(vals[i], 0d),
                    max = vals[i + 1].isEmpty() ? null : conv(vals[i + 1], offset());
                mm.put("min", min);
                mm.put("max", max);
                // The check runs after the offset is applied: with offset 1.0 the pair "5","4"
                // passes (5 against 5), while "5","3" throws Broken COORD.
                if (min != null && max != null && min.get().compareTo(max.get()) > 0) {
                    throw new Broken(Broken.Type.COORD, min.get().toString(), max.get().toString());
                }
                obj.put(coords[i / 2], mm);
            }
            return obj;
        }
        
        @Override
        public boolean args(int n) { return n == 3 || n == 6; }
        
        private GenericDouble conv(String s, double d) throws Broken {
            try { return new GenericDouble(Double.valueOf(s) + d); }
            catch (NumberFormatException e) { throw new Broken(Broken.Type.NUMBER, e, s); }
        }
    }
    
    /**
     * Accepts a registry id or a #-prefixed tag id, requires every entry it resolves to to be in
     * all configured tags, and returns the id with any # kept.
     */
    public record Registrate<T>(
        class_5321<? extends class_2378<T>> registry,
        List<class_6862<T>> tags)
        implements Sanitizer {
        /**
         * The "registry" field is read first, and dispatch then builds a struct endec typed to
         * that registry for the optional tags list.
         */
        public static final StructEndec<Sanitizer.Registrate<?>> ENDEC = EndecBackports.dispatchedStruct(
            id -> dispatch(class_5321.method_29180(id)),
            ser -> ser.registry().method_29177(),
            MinecraftEndecs.IDENTIFIER,
            "registry"
        );
        
        private static <T> StructEndec<Sanitizer.Registrate<T>> dispatch(
            class_5321<? extends class_2378<T>> reg
        ) {
            return StructEndecBuilder.of(
                MinecraftEndecs.unprefixedTagKey(reg)
                    .listOf().optionalFieldOf("tags", Sanitizer.Registrate::tags, List.of()),
                tags -> new Sanitizer.Registrate<>(reg, tags)
            );
        }
        
        @Override
        public GenericElement<?,?> sanitize(String[] vals, Context ctx) throws Broken {
            // Only a leading # marks a tag; the length check keeps charAt from failing on an empty
            // argument.
            var tag = vals[0].length() > 0 && vals[0].charAt(0) == '#';
            var id = Broken.id(vals[0].substring(tag ? 1 : 0));
            class_2378<T> reg = Broken.registry(ctx.player().method_37908(), registry());
            // A tag resolves to all of its entries and a plain id to a single wrapped entry, so
            // the tag loop treats both the same way.
            class_6885<T> elem = tag ?
                Broken.entries(reg, id) :
                class_6885.method_40246(Broken.entry(reg, id));
            for (var chk : tags()) {
                // The first configured tag that any entry lacks stops the loop with Broken TAG,
                // naming the id and the translated tag name.
                if (!elem.method_40239().allMatch(ent -> ent.method_40220(chk))) {
                    throw new Broken(Broken.Type.TAG, id.toString(), transtag(registry().method_29177(), chk.comp_327(), ctx));
                }
            }
            return new GenericString((tag ? "#" : "") + id.toString());
        }
        
        @Override
        public boolean args(int n) { return 1 == n; }
        
        /**
         * Builds the translatable key from Namer.Context.tag, with a filter that accepts every
         * value and the LOCALIZER registry lookup.
         */
        private class_2561 transtag(class_2960 reg, class_2960 tag, Context ctx) {
            var name = new Namer.Context(
                x -> true,
                ctx.player().method_37908().method_30349().method_46762(Ties.REGISTRIES.LOCALIZER.key())
            );
            return class_2561.method_43471(name.tag(reg, tag));
        }
    }
    
    /**
     * Resolves the first id in class_7923.field_41193 and the second in that type's own registry,
     * then returns as a GenericInt the value the player's method_14248 object gives for the pair.
     */
    public static class Statistic implements Sanitizer {
        @Override
        public GenericElement<?,?> sanitize(String[] vals, Context ctx) throws Broken {
            return stat(
                Broken.entry(class_7923.field_41193, Broken.id(vals[0])).comp_349(),
                vals, ctx.player()
            );
        }
        
        @Override
        public boolean args(int n) { return n == 2; }
        
        /**
         * The type parameter ties the entry found in type.method_14959() to the same T the type
         * expects.
         */
        private <T> GenericElement<?, ?> stat(class_3448<T> type, String[] vals, class_3222 player) throws Broken {
            var cat = Broken.entry(type.method_14959(), Broken.id(vals[1])).comp_349();
            return new GenericInt(player.method_14248().method_15024(type, cat));
        }
    }
}
