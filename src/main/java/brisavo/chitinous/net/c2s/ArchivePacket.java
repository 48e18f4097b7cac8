/*
 * Record pairing two UUID lists, broken and carbons, with a block position.
 */
package brisavo.chitinous.net.c2s;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_2338;

public record ArchivePacket(
  List<UUID> broken,
  List<UUID> carbons,
  class_2338 pos
) {}
