// Stand-in for absops' GenericInt.
package brisavo.absops;

import brisavo.absops.lib.GenericNumber;

import net.minecraft.class_2497;

public final class GenericInt extends GenericNumber<Integer, class_2497> {
    public GenericInt(int value) { super(value); }
}
