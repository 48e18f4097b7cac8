// Stand-in for Minecraft's NbtList (class_2499).
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> list = new ArrayList<>();

    public byte method_10711() { return 9; }
    public byte method_10601() { return list.isEmpty() ? 0 : list.get(0).method_10711(); }
    public class_2520 get(int i) { return list.get(i); }
    public int size() { return list.size(); }

    public void add(int i, class_2520 e) {
        if (!list.isEmpty() && e.method_10711() != method_10601()) throw new UnsupportedOperationException("Trying to add tag of type " + e.method_10711() + " to list of " + method_10601());
        list.add(i, e);
    }

    public class_2487 method_10602(int i) { return list.get(i) instanceof class_2487 c ? c : new class_2487(); }
    public String toString() { return list.stream().map(Object::toString).collect(Collectors.joining(",", "[", "]")); }
}
