// Stand-in for absops' GenericBoolean.
package brisavo.absops;

import brisavo.absops.lib.GenericElement;

import net.minecraft.class_2481;

public final class GenericBoolean extends GenericElement<Boolean, class_2481> {
    private final boolean value;

    public GenericBoolean(boolean value) { this.value = value; }
    public Boolean get() { return value; }

    public boolean equals(Object o) {
        return o instanceof GenericBoolean b ? b.value == value : o instanceof GenericByte n && n.get() == (value ? 1 : 0);
    }

    public int hashCode() { return Byte.hashCode((byte) (value ? 1 : 0)); }
}
