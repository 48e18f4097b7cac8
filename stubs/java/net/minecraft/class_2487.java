// Stand-in for Minecraft's NbtCompound (class_2487).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public byte method_10711() { return 10; }
    public Set<String> method_10541() { return entries.keySet(); }
    public int method_10546() { return entries.size(); }
    public class_2520 method_10566(String key, class_2520 value) { return entries.put(key, value); }
    public class_2520 method_10580(String key) { return entries.get(key); }
    public boolean method_10545(String key) { return entries.containsKey(key); }
    public void method_10569(String key, int value) { entries.put(key, class_2497.method_23247(value)); }
    public int method_10550(String key) { return entries.get(key) instanceof class_2514 n ? n.method_10699().intValue() : 0; }
    public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 c ? c : new class_2487(); }

    public class_2499 method_10554(String key, int type) {
        return entries.get(key) instanceof class_2499 l && (l.isEmpty() || l.method_10601() == type) ? l : new class_2499();
    }

    public String toString() {
        return entries.entrySet().stream()
                .map(e -> (e.getKey().matches("[A-Za-z0-9._+-]+") ? e.getKey() : class_2519.method_10706(e.getKey())) + ":" + e.getValue())
                .collect(Collectors.joining(",", "{", "}"));
    }

    public boolean equals(Object o) { return o instanceof class_2487 c && c.entries.equals(entries); }
    public int hashCode() { return entries.hashCode(); }
}
