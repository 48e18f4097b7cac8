// Stand-in for Minecraft's AbstractNbtNumber (class_2514).
package net.minecraft;

public abstract class class_2514 implements class_2520 {
    public abstract Number method_10699();
    public boolean equals(Object o) { return o != null && o.getClass() == getClass() && ((class_2514) o).method_10699().equals(method_10699()); }
    public int hashCode() { return method_10699().hashCode(); }
}
