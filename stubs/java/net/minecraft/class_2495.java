// Stand-in for Minecraft's NbtIntArray (class_2495).
package net.minecraft;
import java.util.Arrays;
import java.util.stream.Collectors;
public final class class_2495 implements class_2520 {
    final int[] v;
    public class_2495(int[] v) { this.v = v; }
    public int[] method_10588() { return v; }
    public byte method_10711() { return 11; }
    public String toString() { return Arrays.stream(v).mapToObj(Integer::toString).collect(Collectors.joining(",", "[I;", "]")); }
    public boolean equals(Object o) { return o instanceof class_2495 x && Arrays.equals(x.v, v); }
    public int hashCode() { return Arrays.hashCode(v); }
}
