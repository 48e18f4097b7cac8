// Stand-in for absops' GenericList (kind: 9 a list, 11 an int array).
package brisavo.absops;

import brisavo.absops.lib.GenericElement;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class GenericList<E extends GenericElement<?, ?>, S> extends GenericElement<List<E>, S> {
    private final List<E> elements = new ArrayList<>();
    public final int kind;

    public GenericList(int kind) { this.kind = kind; }
    public List<E> get() { return elements; }
    public boolean isEmpty() { return elements.isEmpty(); }
    public boolean equals(Object o) { return o instanceof GenericList<?, ?> l && l.elements.equals(elements); }
    public int hashCode() { return elements.hashCode(); }

    public static GenericList<GenericInt, net.minecraft.class_2495> from(int[] values) {
        GenericList<GenericInt, net.minecraft.class_2495> out = new GenericList<>(11);
        for (int v : values) out.elements.add(new GenericInt(v));
        return out;
    }

    public GenericElement<?, ?> map(Function<? super GenericElement<?, ?>, ? extends GenericElement<?, ?>> f) {
        GenericList<GenericElement<?, ?>, S> out = new GenericList<>(kind);
        elements.stream().map(e -> e.map(f)).filter(e -> e != null).forEach(out.elements::add);
        return f.apply(out);
    }
}
