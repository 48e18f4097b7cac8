/*
 * Holds two lists of entries, contracts and cancelled, plus a block position. Each Entry keeps
 * only the blank, draft and sign components, copied out of a Contract by Entry.from.
 */
package brisavo.chitinous.net.s2c;

import brisavo.chitinous.component.entity.Contract;
import brisavo.chitinous.component.item.BlankComponent;
import brisavo.chitinous.component.item.DraftComponent;
import brisavo.chitinous.component.item.SignComponent;

import java.util.List;

import net.minecraft.class_2338;

/**
 * Data structure for synchronising contract data with an archive screen.
 */
public record OpenArchivePacket(
  List<Entry> contracts,
  List<Entry> cancelled,
  class_2338 pos
) {

  public record Entry (
    BlankComponent blank,
    DraftComponent draft,
    SignComponent sign
  ) {
    /**
     * Reads the contract's three component accessors and passes their results into the entry as
     * they are, with no null check.
     */
    public static Entry from(Contract contract) {
      return new Entry(
        contract.blank(),
        contract.draft(),
        contract.sign()
      );
    }
  }

}
