// Stand-in for absops' GenericDouble.
package brisavo.absops;
public final class GenericDouble extends brisavo.absops.lib.GenericNumber<Double, net.minecraft.class_2489> {
    public GenericDouble(double v) { super(v); }
}
