// Stand-in for absops' GenericList (kind: 9 a list, 11 an int array).
package brisavo.absops;
import brisavo.absops.lib.GenericElement;
import java.util.*;
import java.util.function.Function;
public final class GenericList<E extends GenericElement<?, ?>, S> extends GenericElement<List<E>, S> {
    final List<E> l = new ArrayList<>();
    public final int kind;
    public GenericList(int k) { kind = k; }
    public List<E> get() { return l; }
    public boolean isEmpty() { return l.isEmpty(); }
    public static GenericList<GenericInt, net.minecraft.class_2495> from(int[] a) {
        GenericList<GenericInt, net.minecraft.class_2495> o = new GenericList<>(11);
        for (int v : a) o.l.add(new GenericInt(v));
        return o;
    }
    public GenericElement<?, ?> map(Function<? super GenericElement<?, ?>, ? extends GenericElement<?, ?>> f) {
        GenericList<GenericElement<?, ?>, S> o = new GenericList<>(kind);
        l.forEach(e -> { var x = e.map(f); if (x != null) o.l.add(x); });
        return f.apply(o);
    }
}
