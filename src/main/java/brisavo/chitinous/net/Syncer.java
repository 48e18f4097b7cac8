package brisavo.chitinous.net;

import brisavo.chitinous.Ties;
import brisavo.chitinous.law.Broken;
import brisavo.chitinous.law.Choice;
import brisavo.chitinous.law.Tie;
import brisavo.chitinous.net.s2c.SyncSuggestionPacket;

import io.wispforest.owo.Owo;

import java.util.ArrayList;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3448;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6860;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class Syncer implements ServerLifecycleEvents.ServerStarted,
ServerLifecycleEvents.EndDataPackReload,
ServerLifecycleEvents.SyncDataPackContents {

  /**
   * Suggestion data of the registries that are synced manually from the server.
   */
  public static SyncSuggestionPacket data = new SyncSuggestionPacket(Map.of());

  public void registerEvents() {
    ServerLifecycleEvents.SERVER_STARTED.register(this);
    ServerLifecycleEvents.END_DATA_PACK_RELOAD.register(this);
    ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.register(this);
  }

  @Override
  public void onServerStarted(MinecraftServer server) {
    final var man = server.method_30611();

    data = new SyncSuggestionPacket(
      man.method_33310(Ties.REGISTRIES.CHOICE.key())
      .stream()
      .flatMap(class_2378::method_10220)
      .flatMap(c -> {
        if(c.type() == Choice.Suggestion.SYNCED) {
          return c.suggest()
            .flatMap(id -> man.method_33310(class_5321.method_29180(id)))
            .stream();
        } else return Stream.of();
      })
      .collect(Collectors.toUnmodifiableMap(
        r -> r.method_30517().method_29177(),
        r -> new SyncSuggestionPacket.Entry(
          new ArrayList<>(r.method_10235()),
          r.method_40273()
            .map(class_6862::comp_327)
            .toList()
        ),
        /* several choices may suggest the same registry */
        (first, second) -> first
      )));
  }

  @Override
  public void endDataPackReload(MinecraftServer server, class_6860 man, boolean success) {
    if(success) this.onServerStarted(server);
  }

  @Override
  public void onSyncDataPackContents(class_3222 player, boolean joined) {
    Ties.CHANNEL.serverHandle(player).send(data);
  }

  public static void set(SyncSuggestionPacket packet, Object access) {
    data = packet;

    if(Owo.DEBUG) {
      Ties.LOGGER.info("cleared manual synced registry ids");

      for(final var id : packet.suggestions().keySet())
        Ties.LOGGER.info("manually synced ids in registry {}", id);
    }
  }

  /**
   * Generates strings representing ideal choices permissible by the given {@code choice}.
   *
   * @param man an instance of the dynamic registry manager to match registries
   * @param tie an instance of the {@link Tie} used in {@code choice}
   * @param choice an instance of {@link Choice} to describe allowed input
   * @param tag if true return tags instead of ids
   * @return a stream of suggested literals for input, with unnamespaced and shorter ones first
   */
  public static Stream<String> suggest(
    class_5455 man,
    Tie tie,
    Choice choice,
    boolean tag
  ) {
    return choice.suggest().stream()
    .flatMap(id -> {
      try {
        return switch(choice.type()) {
          /* try to obtain simple registry */
          case REGISTRY -> dump(
            Broken.registry(man, class_5321.method_29180(id)), tag
          );
          /* try to obtain statistics from statistic id */
          case STATISTIC -> {
            var reg = Broken.registry(man, Ties.REGISTRIES.CHOICE.key())
            .method_55841(id)
            .flatMap(ent -> {
              try {
                return class_7923.field_41193
                  .method_17966(Broken.id(tie.get(ent)))
                  .map(class_3448::method_14959);
              } catch(Broken e) {
                return Optional.empty();
              }
            });

            yield dump(reg.orElse(null), tag);
          }
          /* try to obtain synced registry from server */
          case SYNCED -> {
            /* look for existing suggestion */
            var ent = data.suggestions().get(id);

            yield ent != null ?
              tag ? ent.tags().stream() : ent.ids().stream() :
              Stream.of();
          }
        };
      } catch(Broken e) { return Stream.of(); }
    })
    .flatMap(id -> {
      if(id.method_12836().equals("minecraft")) {
        return Stream.of(id.method_12832(), id.toString());
      } else return Stream.of(id.toString());
    })
    .sorted((left, right) -> {
      final int aa = left.indexOf(':');
      final int bb = right.indexOf(':');

      /* prefer entries without a namespace */
      if(aa < 0 && bb >= 0) return -1;
      else if(aa >= 0 && bb < 0) return 1;
      /* prefer shorter namespaces */
      else if(aa != bb) return aa - bb;

      /* if said lengths are equal, prefer shorter ids */
      final int al = left.length(), bl = right.length();
      if(al < bl) return -1;
      else if(al > bl) return 1;

      /* oh what the hell just compare them normally I guess */
      return left.compareTo(right);
    });
  }

  /**
   * Dumps all registry entries from a given {@code reg}.
   */
  private static Stream<class_2960> dump(class_2378<?> reg, boolean tag) {
    if(reg == null) return Stream.of();
    else if(tag) return reg.method_40273()
      .map(class_6862::comp_327);
    else return reg.method_10235()
      .stream();
  }
}
