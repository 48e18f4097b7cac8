package brisavo.chitinous.net.s2c;

import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;

/**
 * Autocomplete data of registries synced from the server.
 */
public record SyncSuggestionPacket(
  Map<
    /* the registry id */
      class_2960,
      /* the actual registry data */
      SyncSuggestionPacket.Entry
    > suggestions
){
  public record Entry(
    List<class_2960> ids,
    List<class_2960> tags
  ) {}
}
