// Stand-in for absops' GenericNumber.
package brisavo.absops.lib;

public abstract class GenericNumber<T extends Number & Comparable<T>, S> extends GenericElement<T, S> {
    private final T value;

    protected GenericNumber(T value) { this.value = value; }
    public T get() { return value; }
}
