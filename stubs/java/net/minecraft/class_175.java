// Stand-in for Minecraft's AdvancementCriterion (class_175): {"trigger": id, "conditions": {...}}.
package net.minecraft;
import com.mojang.serialization.*;
public record class_175<T extends class_184>(class_179<T> comp_1930, T comp_1931) {
    public static final Codec<class_175<?>> field_47188 = class_7923.field_47496.method_39673().dispatch("trigger", class_175::comp_1930, class_175::c);
    static <T extends class_184> MapCodec<class_175<T>> c(class_179<T> r) { return r.method_54937().fieldOf("conditions").xmap(x -> new class_175<>(r, x), class_175::comp_1931); }
}
