// Stand-in for Minecraft's StateManager (class_2689) and its Builder (class_2690): one shared state per combination of property values.
package net.minecraft;

import java.util.*;
import java.util.function.Function;

public class class_2689<O, S> {
    private final Map<Map<class_2769<?>, Comparable<?>>, S> states = new HashMap<>();
    final S first;
    class_2689(List<class_2769<?>> properties, Function<Map<class_2769<?>, Comparable<?>>, S> factory) {
        List<Map<class_2769<?>, Comparable<?>>> combos = List.of(Map.of());
        for (class_2769<?> p : properties) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> c : combos)
                for (Comparable<?> v : p.values) {
                    Map<class_2769<?>, Comparable<?>> m = new HashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            combos = next;
        }
        for (Map<class_2769<?>, Comparable<?>> c : combos) states.put(c, factory.apply(c));
        first = states.get(combos.get(0));
    }
    S get(Map<class_2769<?>, Comparable<?>> values) { return states.get(values); }
    public static class class_2690<O, S> {
        final List<class_2769<?>> properties = new ArrayList<>();
        public class_2690<O, S> method_11667(class_2769<?>... added) { properties.addAll(List.of(added)); return this; }
    }
}
