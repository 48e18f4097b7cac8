// Stand-in for Minecraft's BundleContentsComponent (class_9276): stacks and their occupancy.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.List;
import java.util.stream.Stream;
import org.apache.commons.lang3.math.Fraction;

public final class class_9276 {
    public static final class_9276 field_49289 = new class_9276(List.of());
    public static final Codec<class_9276> field_49290 = class_1799.field_24671.listOf().xmap(class_9276::new, c -> c.stacks);
    public static final Codec<class_9276> field_49291 = field_49290;
    private final List<class_1799> stacks;
    public class_9276(List<class_1799> stacks) { this.stacks = List.copyOf(stacks); }
    public Iterable<class_1799> method_57421() { return stacks; }
    public Stream<class_1799> method_59707() { return stacks.stream().map(class_1799::method_7972); }
    public int method_57426() { return stacks.size(); }
    public Fraction method_57428() {
        Fraction sum = Fraction.ZERO;
        for (class_1799 s : stacks) {
            class_9276 inner = s.method_57824(class_9334.field_49650);
            Fraction each = inner != null ? Fraction.getFraction(1, 16).add(inner.method_57428()) : Fraction.getFraction(1, s.method_7914());
            sum = sum.add(each.multiplyBy(Fraction.getFraction(s.method_7947(), 1)));
        }
        return sum;
    }
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof class_9276 other) || other.stacks.size() != stacks.size()) return false;
        for (int i = 0; i < stacks.size(); i++) {
            class_1799 a = stacks.get(i), b = other.stacks.get(i);
            if (a.method_7947() != b.method_7947() || !class_1799.method_31577(a, b)) return false;
        }
        return true;
    }
}
