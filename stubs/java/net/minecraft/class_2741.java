// Stand-in for Minecraft's Properties (class_2741).
package net.minecraft;
import java.util.*;
public class class_2741 {
    public static class_2746 field_12548 = new class_2746("lit"), field_12484 = new class_2746("powered"), field_12508 = new class_2746("waterlogged");
    /**
     * Package-private here, unlike the game's public constant.
     */
    static class_2769<class_2350> field_12481 = new class_2769<>("facing", List.of(class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034));
}
