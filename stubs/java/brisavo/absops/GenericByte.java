// Stand-in for absops' GenericByte.
package brisavo.absops;

import brisavo.absops.lib.GenericNumber;

import net.minecraft.class_2481;

public final class GenericByte extends GenericNumber<Byte, class_2481> {
    public GenericByte(byte value) { super(value); }
    public boolean equals(Object o) { return o instanceof GenericBoolean b ? b.equals(this) : super.equals(o); }
    public int hashCode() { return super.hashCode(); }
}
