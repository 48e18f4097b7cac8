/*
 * Record carrying a single class_9276 value through the class_5632 interface.
 */
package brisavo.chitinous.item.tooltip;

import net.minecraft.class_5632;
import net.minecraft.class_9276;

public record ContractTooltipData(class_9276 data) implements class_5632 {
}
