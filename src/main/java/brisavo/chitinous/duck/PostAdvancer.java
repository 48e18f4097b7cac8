/*
 * Three hooks taking a class_8779, each doing nothing unless overridden.
 */
package brisavo.chitinous.duck;

import net.minecraft.class_8779;

public interface PostAdvancer {
    default void lateload(class_8779 adv) {}
    default void obliterate(class_8779 adv) {}
    default void untrack(class_8779 adv) {}
}
