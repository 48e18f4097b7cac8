/*
 * Record with one class_1268 component, named hand, and no other data.
 */
package brisavo.chitinous.net.c2s;

import net.minecraft.class_1268;

public record SignPacket(class_1268 hand) {}
