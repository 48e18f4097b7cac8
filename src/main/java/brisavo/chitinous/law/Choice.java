/*
 * Defines a selectable choice: a suggestion type, an optional identifier to suggest from, and a
 * string value. ENDEC supplies defaults so every field may be omitted, and the helpers derive
 * translation keys from the choice's registry id.
 */
package brisavo.chitinous.law;

import brisavo.chitinous.EndecBackports;
import brisavo.chitinous.Endecs;
import brisavo.chitinous.Utils;

import io.wispforest.endec.Endec;
import io.wispforest.endec.impl.StructEndecBuilder;
import io.wispforest.owo.serialization.endec.MinecraftEndecs;

import java.util.Optional;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

public record Choice(Suggestion type, Optional<class_2960> suggest, String value) {
  /**
   * Missing fields decode as type REGISTRY, an empty suggest and an empty value.
   */
  public static final Endec<Choice> ENDEC = StructEndecBuilder.of(
      EndecBackports
          .forEnum(Suggestion.class, Suggestion::toString)
          .optionalFieldOf("type", Choice::type, Suggestion.REGISTRY),
      Endecs.optional(MinecraftEndecs.IDENTIFIER, "suggest", Choice::suggest),
      Endec.STRING.optionalFieldOf("value", Choice::value, ""),
      Choice::new);

  public static class_2561 text(class_6880<Choice> ent) {
    var id = Utils.regid(ent);
    return class_2561.method_43471(id.method_42093("choice"));
  }

  public static class_2561 tooltip(class_6880<Choice> ent) {
    var id = Utils.regid(ent);
    return class_2561.method_43471(id.method_48747("choice", "tooltip"));
  }

  public static enum Suggestion {
    REGISTRY, SYNCED, STATISTIC;

    /**
     * The enum endec reads and writes these lowercase names, so data uses registry, synced and
     * statistic.
     */
    public String toString() { return name().toLowerCase(); }
  }
}
