// Stand-in for Minecraft's NbtIntArray (class_2495).
package net.minecraft;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public final class class_2495 implements class_2520 {
    private final int[] value;
    public class_2495(int[] value) { this.value = value; }
    public int[] method_10588() { return value; }
    public List<class_2520> elements() { return Arrays.stream(value).mapToObj(class_2497::method_23247).collect(Collectors.toList()); }
    public byte method_10711() { return 11; }
    public String toString() { return Arrays.stream(value).mapToObj(Integer::toString).collect(Collectors.joining(",", "[I;", "]")); }
    public boolean equals(Object o) { return o instanceof class_2495 x && Arrays.equals(x.value, value); }
    public int hashCode() { return Arrays.hashCode(value); }
}
