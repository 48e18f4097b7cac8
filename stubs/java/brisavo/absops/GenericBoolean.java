// Stand-in for absops' GenericBoolean.
package brisavo.absops;
public final class GenericBoolean extends brisavo.absops.lib.GenericElement<Boolean, net.minecraft.class_2481> {
    final boolean v;
    public GenericBoolean(boolean v) { this.v = v; }
    public Boolean get() { return v; }
    public boolean equals(Object o) { return o instanceof GenericBoolean b ? b.v == v : o instanceof GenericByte n && n.get() == (v ? 1 : 0); }
    public int hashCode() { return Byte.hashCode((byte) (v ? 1 : 0)); }
}
