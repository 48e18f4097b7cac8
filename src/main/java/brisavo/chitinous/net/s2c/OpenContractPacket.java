package brisavo.chitinous.net.s2c;

import brisavo.chitinous.component.entity.Rewards;
import brisavo.chitinous.component.item.BlankComponent;
import brisavo.chitinous.component.item.DraftComponent;
import brisavo.chitinous.component.item.SignComponent;

import java.util.Optional;

import net.minecraft.class_1268;

/**
 * Data structure for synchronising contract data for a contract screen.
 */
public record OpenContractPacket(
  BlankComponent blank,
  Optional<DraftComponent> draft,
  Optional<SignComponent> sign,
  Rewards rewards,
  class_1268 hand
) {}
