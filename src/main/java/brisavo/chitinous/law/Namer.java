/*
 * Turns the string values chosen for a binding into display text. Each implementation pairs name,
 * which builds text from the values, with args, which says how many values it accepts. Binding's
 * endec checks args against its choice count. Context supplies a Verifier, which reports whether a
 * translation key is usable, along with localizer lookups. Implementations try a translated key
 * first and fall back to literal text when verification fails or parsing throws, and Holder ties a
 * namer to the endec that decoded it.
 */
package brisavo.chitinous.law;

import brisavo.chitinous.Endecs;
import brisavo.chitinous.Ties;
import brisavo.chitinous.compat.Compat;

import io.wispforest.endec.Endec;
import io.wispforest.endec.StructEndec;
import io.wispforest.endec.impl.StructEndecBuilder;
import io.wispforest.owo.serialization.endec.MinecraftEndecs;

import java.util.Map;
import java.util.Optional;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

import org.apache.commons.lang3.mutable.MutableObject;

public interface Namer {
  class_2561 name(String[] vals, Context ctx);

  boolean args(int n);

  public static record Context(Verifier verif, class_7225<Localizer> l11n) {
    public String entry(class_2960 reg, class_2960 id) {
      var key = class_5321.method_29179(Ties.REGISTRIES.LOCALIZER.key(), reg);
      // Uses the registry's localizer when present: its formatted entry key if verified, else its
      // fallback. If either the localizer or the fallback is missing, Localizer.rawentry supplies
      // the key.
      return l11n().method_46746(key).flatMap(ent -> {
        var ret = ent.comp_349().entry(id);
        if (verif().verify(ret)) return Optional.of(ret);
        else return ent.comp_349().fallback(id);
      }).orElseGet(() -> Localizer.rawentry(reg, id));
    }

    public String tag(class_2960 reg, class_2960 id) {
      var key = class_5321.method_29179(Ties.REGISTRIES.LOCALIZER.key(), reg);
      return l11n().method_46746(key).flatMap(ent -> ent.comp_349().tag(id))
          .orElseGet(() -> Localizer.rawtag(reg, id));
    }
  }

  public static record Holder<T extends Namer>(T held, StructEndec<Holder<T>> endec) {
    public static <T extends Namer> StructEndec<Holder<T>> of(StructEndec<T> endec) {
      // The endec must refer to itself inside its own mapping, so a mutable slot is filled after
      // construction. Each decoded Holder then keeps the endec that produced it.
      var ptr = new MutableObject<StructEndec<Holder<T>>>();
      ptr.setValue(endec.xmap(s -> new Holder<>(s, ptr.getValue()), Holder::held));
      return ptr.getValue();
    }

    public static <T extends Namer> StructEndec<Holder<T>> unit(T unit) { return of(StructEndec.unit(unit)); }
  }

  @FunctionalInterface
  public static interface Verifier {
    // true if the translation key can be used
    boolean verify(String text);
  }

  public static class None implements Namer {
    public class_2561 name(String[] v, Context ctx) { return class_2561.method_43470(""); }

    public boolean args(int n) { return true; }
  }

  @FunctionalInterface
  public static interface Simple extends Namer {
    class_5250 name(String val);

    default class_2561 name(String[] v, Context ctx) {
      class_5250 ret = null;
      // Each value is named separately and appended to the first value's text, so an empty v
      // returns null.
      for (int i = 0; i < v.length; ++i) {
        class_5250 next = name(v[i]);
        if (ret == null) ret = next;
        else ret.method_10852(next);
        // Don't insert a trailing space!
        if (!v[i].isEmpty() && i + 1 < v.length) ret.method_27693(" ");
      }
      return ret;
    }

    default boolean args(int n) { return n >= 1; }

    public static Namer.Simple LITERAL = v -> class_2561.method_43470(v);
    public static Namer.Simple PLAYER = v -> Compat.INLINE.get().player(class_2561.method_43470(v), v);
  }

  public static record Numeral(String key, Optional<String> fallback, double offset,
      Map<String, String> overrides) implements Namer {
    public static final StructEndec<Numeral> ENDEC = StructEndecBuilder.of(
        Endec.STRING.fieldOf("key", Numeral::key), Endecs.optional(Endec.STRING, "fallback", Numeral::fallback),
        Endec.DOUBLE.optionalFieldOf("offset", Numeral::offset, 0.0),
        Endec.STRING.mapOf().optionalFieldOf("overrides", Numeral::overrides, Map.of()),
        Numeral::new);

    @Override
    public class_2561 name(String[] vals, Context ctx) {
      class_5250 def = null;
      try {
        // Example: vals[0] 0x2 with offset 1.5 truncates the offset to 1, giving num 3.
        // Long.decode also accepts # hex and leading-zero octal.
        var num = String.valueOf(Long.decode(vals[0]) + (long) offset());
        var ret = key().replace("%s", num);
        // overrides is keyed by the formatted key, so specific numbers can map to other keys.
        ret = overrides().getOrDefault(ret, ret);
        if (ctx.verif().verify(ret)) return class_2561.method_43471(ret);
        def = class_2561.method_43470(num);
      } catch (NumberFormatException e) {
        def = class_2561.method_43470(vals[0]);
      }

      // A present fallback key wraps the number, or the raw value if parsing failed, as its
      // argument.
      if (fallback().isPresent()) return class_2561.method_43469(fallback().orElse(null), def);
      else return def;
    }

    @Override
    public boolean args(int n) { return n == 1; }
  }

  public static class Coordinate implements Namer {
    public class_2561 name(String[] v, Context ctx) {
      // collapsed area with same point => position
      if (v.length == 6 && v[0].equals(v[1]) && v[2].equals(v[3]) && v[4].equals(v[5]))
        v = new String[] { v[0], v[2], v[4] };
      // Example: 1,1,2,2,3,3 collapses to pos 1,2,3. 1,5,,,3,9 stays an area, with -∞ and ∞
      // filling the blank pair.
      var p = new Object[v.length];
      for (int i = 0; i < v.length; ++i) {
        // either area (with blank coords ∞) or position (with blank coord *)
        var fill = v.length == 3 ? "*" : i % 2 == 0 ? "-\u221e" : "\u221e";
        p[i] = v[i].isEmpty() ? fill : v[i];
      }
      var type = v.length == 3 ? "pos" : "area";
      return class_2561.method_43469("namer.chitinous_ties.coordinate." + type, p);
    }

    public boolean args(int n) { return n == 3 || n == 6; }
  }

  public static record Registrate(class_2960 registry) implements Namer {
    public static final StructEndec<Registrate> ENDEC =
        StructEndecBuilder.of(MinecraftEndecs.IDENTIFIER.fieldOf("registry", Registrate::registry), Registrate::new);

    @Override
    public class_2561 name(String[] vals, Context ctx) {
      try {
        String key;
        // A leading # names a tag resolved through Context.tag; otherwise the value is an entry
        // id, and its text also passes through the inline compat hook.
        if (vals[0].length() > 0 && vals[0].charAt(0) == '#') {
          var id = Broken.id(vals[0].substring(1));
          key = ctx.tag(registry(), id);
          if (key != null && ctx.verif().verify(key)) return class_2561.method_43471(key);
        } else {
          var id = Broken.id(vals[0]);
          key = ctx.entry(registry(), id);
          if (key != null && ctx.verif().verify(key)) {
            class_5250 ret = class_2561.method_43471(key);
            return Compat.INLINE.get().registry(ret, registry(), id);
          }
        }
      } catch (Exception e) { /* fallthrough */ }
      // Parse errors, lookup exceptions and unverified keys all end here, showing the value
      // exactly as typed.
      return class_2561.method_43470(vals[0]);
    }

    @Override
    public boolean args(int n) { return n == 1; }
  }

  public static class Statistic implements Namer {
    public class_2561 name(String[] vals, Context ctx) {
      try {
        var type = Broken.id(vals[0]);
        var stat = Broken.id(vals[1]);
        // vals[0] names a stat type whose own registry supplies the registry id used to look up
        // vals[1].
        var st = class_7923.field_41193.method_10223(type);
        var reg = st.method_14959().method_30517().method_29177();
        var stype = type.method_48747("stat_type", "contract");
        var sstat = ctx.entry(reg, stat);
        // Translated text needs both the stat-type key and the entry key to verify.
        if (sstat != null && ctx.verif().verify(stype) && ctx.verif().verify(sstat)) {
          class_5250 tstat = class_2561.method_43471(sstat);
          return class_2561.method_43469(stype, Compat.INLINE.get().registry(tstat, reg, stat));
        }
      } catch (Exception e) { /* fallthrough */ }
      // Example: minecraft:custom and minecraft:jump fall back to minecraft.custom:minecraft.jump.
      var l = vals[0].replace(':', '.');
      var r = vals[1].replace(':', '.');
      return class_2561.method_43470(l + ":" + r);
    }

    @Override
    public boolean args(int n) { return n == 2; }
  }
}
