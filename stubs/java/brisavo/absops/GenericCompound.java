// Stand-in for absops' GenericCompound: string keys to nodes.
package brisavo.absops;
import brisavo.absops.lib.GenericElement;
import java.util.*;
import java.util.function.Function;
public final class GenericCompound extends GenericElement<Map<String, GenericElement<?, ?>>, net.minecraft.class_2487> {
    final Map<String, GenericElement<?, ?>> m = new LinkedHashMap<>();
    public Map<String, GenericElement<?, ?>> get() { return m; }
    public GenericElement<?, ?> get(String k) { return m.get(k); }
    public GenericElement<?, ?> remove(String k) { return m.remove(k); }
    public boolean isEmpty() { return m.isEmpty(); }
    public Set<Map.Entry<String, GenericElement<?, ?>>> entrySet() { return m.entrySet(); }
    public void put(String k, GenericElement<?, ?> v) { if (v == null) m.remove(k); else m.put(k, v); }
    public GenericElement<?, ?> map(Function<? super GenericElement<?, ?>, ? extends GenericElement<?, ?>> f) {
        var o = new GenericCompound();
        m.forEach((k, v) -> o.put(k, v.map(f)));
        return f.apply(o);
    }
}
