// Stand-in for absops' GenericShort.
package brisavo.absops;

import brisavo.absops.lib.GenericNumber;

import net.minecraft.class_2516;

public final class GenericShort extends GenericNumber<Short, class_2516> {
    public GenericShort(short value) { super(value); }
}
