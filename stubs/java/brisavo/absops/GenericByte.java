// Stand-in for absops' GenericByte.
package brisavo.absops;
public final class GenericByte extends brisavo.absops.lib.GenericNumber<Byte, net.minecraft.class_2481> {
    public GenericByte(byte v) { super(v); }
    public boolean equals(Object o) { return o instanceof GenericBoolean b ? b.equals(this) : super.equals(o); }
    public int hashCode() { return super.hashCode(); }
}
