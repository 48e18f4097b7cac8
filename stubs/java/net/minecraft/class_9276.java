// Stand-in for Minecraft's BundleContentsComponent (class_9276).
package net.minecraft;
import com.mojang.serialization.Codec;
import java.util.*;
import java.util.stream.*;
import org.apache.commons.lang3.math.Fraction;
public class class_9276 {
    public static class_9276 field_49289 = new class_9276(List.of());
    public static Codec<class_9276> field_49290 = class_1799.field_24671.listOf().xmap(class_9276::new, c -> c.s), field_49291 = field_49290;
    List<class_1799> s;
    public class_9276(List<class_1799> s) { this.s = List.copyOf(s); }
    public Iterable<class_1799> method_57421() { return s; }
    public Stream<class_1799> method_59707() { return s.stream().map(class_1799::method_7972); }
    public int method_57426() { return s.size(); }
    /**
     * Recomputed on each call; hives holding bees get no whole-bundle weight as in Minecraft.
     */
    Fraction method_57428() {
        var f = Fraction.ZERO;
        for (var x : s) {
            class_9276 b = x.method_57824(class_9334.field_49650);
            f = f.add((b != null ? Fraction.getFraction(1, 16).add(b.method_57428()) : Fraction.getFraction(1, x.method_7914())).multiplyBy(Fraction.getFraction(x.method_7947(), 1)));
        }
        return f;
    }
    public boolean equals(Object o) { return o instanceof class_9276 b && b.s.size() == s.size() && IntStream.range(0, s.size()).allMatch(i -> s.get(i).method_7947() == b.s.get(i).method_7947() && class_1799.method_31577(s.get(i), b.s.get(i))); }
    /**
     * Hashes only the list size; Minecraft hashes the stacks themselves.
     */
    public int hashCode() { return s.size(); }
}
