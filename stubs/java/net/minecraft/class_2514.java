// Stand-in for Minecraft's AbstractNbtNumber (class_2514).
package net.minecraft;
public abstract class class_2514 implements class_2520 {
    final Number v;
    final byte t;
    final String x;
    class_2514(Number v, int t, String x) { this.v = v; this.t = (byte) t; this.x = x; }
    public Number method_10699() { return v; }
    public byte method_10711() { return t; }
    public String toString() { return v + x; }
    public boolean equals(Object o) { return o != null && o.getClass() == getClass() && ((class_2514) o).v.equals(v); }
    public int hashCode() { return v.hashCode(); }
}
