// Stand-in for absops' GenericDouble.
package brisavo.absops;

import brisavo.absops.lib.GenericNumber;

import net.minecraft.class_2489;

public final class GenericDouble extends GenericNumber<Double, class_2489> {
    public GenericDouble(double value) { super(value); }
}
