// Stand-in for absops' GenericFloat.
package brisavo.absops;
public final class GenericFloat extends brisavo.absops.lib.GenericNumber<Float, net.minecraft.class_2494> {
    public GenericFloat(float v) { super(v); }
}
