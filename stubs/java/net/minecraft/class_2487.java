// Stand-in for Minecraft's NbtCompound (class_2487).
package net.minecraft;
import java.util.*;
import java.util.stream.Collectors;
public class class_2487 implements class_2520 {
    final Map<String, class_2520> m = new LinkedHashMap<>();
    public byte method_10711() { return 10; }
    public Set<String> method_10541() { return m.keySet(); }
    /**
     * Accepts a null value; Minecraft's compound rejects it with an exception.
     */
    public class_2520 method_10566(String k, class_2520 v) { return m.put(k, v); }
    public class_2520 method_10580(String k) { return m.get(k); }
    public boolean method_10545(String k) { return m.containsKey(k); }
    public void method_10569(String k, int v) { m.put(k, class_2497.method_23247(v)); }
    public int method_10550(String k) { return m.get(k) instanceof class_2514 n ? n.v.intValue() : 0; }
    public class_2487 method_10562(String k) { return m.get(k) instanceof class_2487 c ? c : new class_2487(); }
    public String toString() { return m.entrySet().stream().map(e -> (e.getKey().matches("[A-Za-z0-9._+-]+") ? e.getKey() : class_2519.method_10706(e.getKey())) + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}")); }
    public boolean equals(Object o) { return o instanceof class_2487 c && c.m.equals(m); }
    public int hashCode() { return m.hashCode(); }
}
