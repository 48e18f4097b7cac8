/*
 * Checks a loot context against an online player. The player's UUID is either fixed by the player
 * field or taken from the context's field_1226 entity. That player is looked up in the server's
 * player list and then tested against the optional entity predicate at the field_24424 location.
 */
package brisavo.chitinous.predicate;

import brisavo.chitinous.Ties;

import com.google.common.collect.ImmutableSet;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_169;
import net.minecraft.class_181;
import net.minecraft.class_2048;
import net.minecraft.class_47;
import net.minecraft.class_4844;
import net.minecraft.class_5341;
import net.minecraft.class_5342;

/**
 * Loot condition that checks an online player, by default the entity of the given
 * {@link class_47}, against an optional entity predicate.
 */
public record CoplayerLootCondition(
  Optional<class_2048> predicate,
  Optional<UUID> player
) implements class_5341 {

  /**
   * Both fields are optional, so an empty object decodes to no predicate and no fixed player. Such
   * a condition passes whenever the context's field_1226 entity is an online player.
   */
  public static final MapCodec<CoplayerLootCondition> CODEC = RecordCodecBuilder.mapCodec((instance) ->
    instance.group(
      class_2048.field_45746.optionalFieldOf("predicate")
        .forGetter(CoplayerLootCondition::predicate),
      class_4844.field_25122.optionalFieldOf("player")
        .forGetter(CoplayerLootCondition::player)
    )
    .apply(instance, CoplayerLootCondition::new)
  );

  @Override
  public class_5342 method_29325() {
    return Ties.LOOT_CONDITIONS.COPLAYER;
  }

  @Override
  public Set<class_169<?>> method_293() {
    // field_24424 is always read in test. field_1226 is only read when no fixed player is given,
    // so it is required only in that case.
    if(this.player().isPresent()) {
      return ImmutableSet.of(class_181.field_24424);
    } else {
      return ImmutableSet.of(class_181.field_24424, class_181.field_1226);
    }
  }

  @Override
  public boolean test(class_47 ctx) {
    // orElseGet reads the context entity only when no UUID is fixed.
    var uuid = this.player().orElseGet(
      () -> ctx.method_296(class_181.field_1226).method_5667()
    );

    var loc = ctx.method_296(class_181.field_24424);

    // A UUID with no online player gives null here, which becomes false.
    return Optional.ofNullable(
      ctx.method_299().method_8503().method_3760()
      .method_14602(uuid)
    )
    .map(entry -> {
      // With no predicate, any player that is found passes. Otherwise the predicate checks that
      // player against the world and loc.
      return this.predicate().map(condition -> {
        return condition.method_8909(ctx.method_299(), loc, entry);
      })
      .orElse(true);
    })
    .orElse(false);
  }

}
