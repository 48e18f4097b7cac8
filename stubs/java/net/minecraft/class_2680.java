// Stand-in for Minecraft's BlockState (class_2680): a block with one value per property.
package net.minecraft;

import java.util.*;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;
    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) { this.block = block; this.values = values; }
    public class_2248 method_26204() { return block; }
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) values.get(property); }
    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        Map<class_2769<?>, Comparable<?>> next = new HashMap<>(values);
        next.put(property, value);
        return block.states.get(next);
    }
    public <T extends Comparable<T>> class_2680 method_28493(class_2769<T> property) {
        List<T> all = property.values;
        return method_11657(property, all.get((all.indexOf(method_11654(property)) + 1) % all.size()));
    }
    public class_3610 method_26227() { return block.method_9545(this); }
    public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) { return block.method_55766(this, world, hit.method_17777(), player, hit); }
    public boolean method_26221() { return block.method_9498(this); }
    public int method_26176(class_1937 world, class_2338 pos) { return block.method_9572(this, world, pos); }
    @Override
    public String toString() {
        Map<String, String> props = new TreeMap<>();
        values.forEach((p, v) -> props.put(p.name, v instanceof class_2350 d ? d.method_15434() : v.toString()));
        return block + (props.isEmpty() ? "" : props.toString().replace('{', '[').replace('}', ']').replace(" ", ""));
    }
}
