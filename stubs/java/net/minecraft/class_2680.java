// Stand-in for Minecraft's BlockState (class_2680).
package net.minecraft;
import java.util.*;
public class class_2680 {
    class_2248 b;
    Map<class_2769<?>, Object> v;
    class_2680(class_2248 b, Map<class_2769<?>, Object> v) { this.b = b; this.v = v; }
    public class_2248 method_26204() { return b; }
    /**
     * Returns null for a property the state lacks, unlike Minecraft, which throws.
     */
    public <T> T method_11654(class_2769<T> p) { return (T) v.get(p); }
    public <T> class_2680 method_11657(class_2769<T> p, T x) { var m = new HashMap<>(v); m.put(p, x); return b.get(m); }
    public <T> class_2680 method_28493(class_2769<T> p) { return method_11657(p, p.v.get((p.v.indexOf(method_11654(p)) + 1) % p.v.size())); }
    class_3610 method_26227() { return b.method_9545(this); }
    public class_1269 method_55781(class_1937 w, class_1657 p, class_3965 h) { return b.method_55766(this, w, h.method_17777(), p, h); }
    public boolean method_26221() { return b.method_9498(this); }
    public int method_26176(class_1937 w, class_2338 p) { return b.method_9572(this, w, p); }
    /**
     * Prints the bare block id, such as minecraft:lever[powered=false], where Minecraft wraps the
     * id as Block{...}.
     */
    public String toString() {
        var p = new TreeMap<String, Object>();
        v.forEach((k, x) -> p.put(k.n, x instanceof class_2350 d ? d.method_15434() : x));
        return class_7923.field_41175.method_10221(b) + (p.isEmpty() ? "" : p.toString().replace('{', '[').replace('}', ']').replace(" ", ""));
    }
}
