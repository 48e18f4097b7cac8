// Stand-in for Minecraft's ItemPredicate (class_2073): items and sub-predicates.
package net.minecraft;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;
public record class_2073(Optional<class_6885<class_1792>> i, Map<class_9360.class_9361<?>, class_9360> p) {
    public static final Codec<class_2073> CODEC = RecordCodecBuilder.create(b -> b.group(
            class_6895.method_40340(class_7924.field_41197).optionalFieldOf("items").forGetter(class_2073::i),
            Codec.<class_9360.class_9361<?>, class_9360>dispatchedMap(class_7923.field_49911.method_39673(), class_9360.class_9361::codec).optionalFieldOf("predicates", Map.of()).forGetter(class_2073::p)
    ).apply(b, class_2073::new));
    /**
     * Unlike Minecraft's ItemPredicate, checks no stack count or components, only items and
     * sub-predicates.
     */
    public boolean method_8970(class_1799 s) {
        return i.map(l -> l.method_40239().anyMatch(e -> e.comp_349() == s.method_7909())).orElse(true) && p.values().stream().allMatch(q -> q.method_58161(s));
    }
}
