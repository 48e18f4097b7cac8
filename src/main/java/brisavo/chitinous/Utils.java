/*
 * Small helpers for giving an item or a sound to one player, and for reading a registry entry's
 * id.
 */
package brisavo.chitinous;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_6880;

public class Utils {

    /** Into the inventory, dropped when full */
    public static void give(class_1657 player, class_1799 stack) {
        player.method_31548().method_7398(stack);
    }

    /** Played to that player alone */
    public static void sound(class_1657 player, class_3414 sound) {
        player.method_17356(sound, class_3419.field_15248, 1, 1);
    }

    /**
     * Optional.orElseThrow throws NoSuchElementException when the entry carries no registry key,
     * so only registered entries may be passed.
     */
    public static class_2960 regid(class_6880<?> entry) {
        return entry.method_40230().orElseThrow().method_29177();
    }

}
