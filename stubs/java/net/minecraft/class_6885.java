// Stand-in for Minecraft's RegistryEntryList (class_6885).
package net.minecraft;

import java.util.*;

/**
 * Always a direct list here, never a tag-backed one.
 */
public record class_6885<T>(List<class_6880<T>> list) implements Iterable<class_6880<T>> {
    public static <T> class_6885<T> method_40246(class_6880<T>... e) { return new class_6885<>(List.of(e)); }
    public static <T> class_6885<T> method_58563() { return new class_6885<>(List.of()); }
    public java.util.stream.Stream<class_6880<T>> method_40239() { return list.stream(); }
    public Iterator<class_6880<T>> iterator() { return list.iterator(); }
}
