// Stand-in for absops' GenericInt.
package brisavo.absops;
public final class GenericInt extends brisavo.absops.lib.GenericNumber<Integer, net.minecraft.class_2497> {
    public GenericInt(int v) { super(v); }
}
