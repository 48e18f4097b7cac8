// Stand-in for absops' GenericCompound: string keys to nodes.
package brisavo.absops;

import brisavo.absops.lib.GenericElement;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.class_2487;

public final class GenericCompound extends GenericElement<Map<String, GenericElement<?, ?>>, class_2487> {
    private final Map<String, GenericElement<?, ?>> entries = new LinkedHashMap<>();

    public Map<String, GenericElement<?, ?>> get() { return entries; }
    public GenericElement<?, ?> get(String key) { return entries.get(key); }
    public GenericElement<?, ?> remove(String key) { return entries.remove(key); }
    public boolean isEmpty() { return entries.isEmpty(); }
    public Set<Map.Entry<String, GenericElement<?, ?>>> entrySet() { return new LinkedHashMap<>(entries).entrySet(); }

    public void put(String key, GenericElement<?, ?> value) {
        if (value == null) entries.remove(key);
        else entries.put(key, value);
    }

    public GenericElement<?, ?> map(Function<? super GenericElement<?, ?>, ? extends GenericElement<?, ?>> f) {
        GenericCompound out = new GenericCompound();
        entries.forEach((k, v) -> out.put(k, v.map(f)));
        return f.apply(out);
    }
}
