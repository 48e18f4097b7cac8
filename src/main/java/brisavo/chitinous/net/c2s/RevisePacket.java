/*
 * Record holding a single class_1268 value named hand, nothing else.
 */
package brisavo.chitinous.net.c2s;

import net.minecraft.class_1268;

public record RevisePacket(class_1268 hand) {}
