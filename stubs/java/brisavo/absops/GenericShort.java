// Stand-in for absops' GenericShort.
package brisavo.absops;
public final class GenericShort extends brisavo.absops.lib.GenericNumber<Short, net.minecraft.class_2516> {
    public GenericShort(short v) { super(v); }
}
