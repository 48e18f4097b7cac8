// Stand-in for Minecraft's NbtList (class_2499).
package net.minecraft;
import java.util.*;
import java.util.stream.Collectors;
/**
 * set and remove always throw here; Minecraft's NbtList supports both.
 */
public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    final List<class_2520> l = new ArrayList<>();
    public byte method_10711() { return 9; }
    byte t() { return l.isEmpty() ? 0 : l.get(0).method_10711(); }
    public class_2520 get(int i) { return l.get(i); }
    public int size() { return l.size(); }
    public void add(int i, class_2520 e) {
        if (!l.isEmpty() && e.method_10711() != t()) throw new UnsupportedOperationException("Trying to add tag of type " + e.method_10711() + " to list of " + t());
        l.add(i, e);
    }
    public String toString() { return l.stream().map(Object::toString).collect(Collectors.joining(",", "[", "]")); }
}
