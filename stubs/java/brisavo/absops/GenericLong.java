// Stand-in for absops' GenericLong.
package brisavo.absops;
public final class GenericLong extends brisavo.absops.lib.GenericNumber<Long, net.minecraft.class_2503> {
    public GenericLong(long v) { super(v); }
}
