/*
 * Hooks that may append inline tags to text for registry ids and player names.
 */
package brisavo.chitinous.compat;

import net.minecraft.class_2960;
import net.minecraft.class_5250;

public interface Inline {
    class_5250 registry(class_5250 text, class_2960 reg, class_2960 id);
    class_5250 player(class_5250 text, String name);
}
