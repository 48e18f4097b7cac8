/*
 * Record carrying a BlankComponent along with a class_1268 value named hand.
 */
package brisavo.chitinous.net.c2s;

import brisavo.chitinous.component.item.BlankComponent;

import net.minecraft.class_1268;

public record BlankPacket(
  BlankComponent component,
  class_1268 hand
) {}
