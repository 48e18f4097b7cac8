// Stand-in for absops' GenericLong.
package brisavo.absops;

import brisavo.absops.lib.GenericNumber;

import net.minecraft.class_2503;

public final class GenericLong extends GenericNumber<Long, class_2503> {
    public GenericLong(long value) { super(value); }
}
