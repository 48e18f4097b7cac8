// Stand-in for absops' GenericFloat.
package brisavo.absops;

import brisavo.absops.lib.GenericNumber;

import net.minecraft.class_2494;

public final class GenericFloat extends GenericNumber<Float, class_2494> {
    public GenericFloat(float value) { super(value); }
}
