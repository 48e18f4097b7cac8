// Stand-in for Minecraft's AdvancementCriterion (class_175): {"trigger": id, "conditions": {...}}.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public record class_175<T extends class_184>(class_179<T> comp_1930, T comp_1931) {
    public static final Codec<class_175<?>> field_47188 = class_7923.field_47496.method_39673().dispatch("trigger", class_175::comp_1930, class_175::codec);

    private static <T extends class_184> MapCodec<class_175<T>> codec(class_179<T> criterion) {
        return criterion.method_54937().fieldOf("conditions").xmap(c -> new class_175<>(criterion, c), class_175::comp_1931);
    }
}
