// Stand-in for Minecraft's ItemPredicate (class_2073): items and sub-predicates.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;

public record class_2073(Optional<class_6885<class_1792>> items, Map<class_9360.class_9361<?>, class_9360> predicates) {
    public static final Codec<class_2073> CODEC = RecordCodecBuilder.create(i -> i.group(
            class_6895.method_40340(class_7924.field_41197).optionalFieldOf("items").forGetter(class_2073::items),
            Codec.<class_9360.class_9361<?>, class_9360>dispatchedMap(class_7923.field_49911.method_39673(), class_9360.class_9361::codec)
                    .optionalFieldOf("predicates", Map.of()).forGetter(class_2073::predicates)
    ).apply(i, class_2073::new));

    public boolean method_8970(class_1799 stack) {
        boolean found = items.isEmpty();
        for (class_6880<class_1792> item : items.orElse(class_6885.method_58563())) found |= item.comp_349() == stack.method_7909();
        return found && predicates.values().stream().allMatch(p -> p.method_58161(stack));
    }
}
