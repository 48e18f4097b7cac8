// Stand-in for absops' GenericNumber.
package brisavo.absops.lib;
public abstract class GenericNumber<T extends Number & Comparable<T>, S> extends GenericElement<T, S> {
    final T v;
    protected GenericNumber(T v) { this.v = v; }
    public T get() { return v; }
}
