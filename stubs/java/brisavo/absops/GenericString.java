// Stand-in for absops' GenericString.
package brisavo.absops;
public final class GenericString extends brisavo.absops.lib.GenericElement<String, net.minecraft.class_2519> {
    final String v;
    public GenericString(String v) { this.v = v; }
    public String get() { return v; }
}
