// Stand-in for Minecraft's PlayerPredicate (class_4553): the advancements check ({"<id>": true | {"<criterion>": true}}).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;

public record class_4553(Map<class_2960, Map<String, Boolean>> advancements) implements class_7376 {
    private static final Codec<Map<String, Boolean>> CHECK = Codec.withAlternative(Codec.unboundedMap(Codec.STRING, Codec.BOOL), Codec.BOOL.xmap(b -> Map.of("", b), m -> m.get("")));
    public static final MapCodec<class_4553> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.unboundedMap(class_2960.field_25139, CHECK).optionalFieldOf("advancements", Map.of()).forGetter(class_4553::advancements)
    ).apply(i, class_4553::new));

    public MapCodec<? extends class_7376> method_58152() { return CODEC; }

    public boolean method_22497(class_1297 entity, class_3218 world, class_243 pos) { return test(entity, world, pos); }

    public boolean test(class_1297 entity, class_3218 world, class_243 pos) {
        if (!(entity instanceof class_3222 player)) return false;
        class_2989 loader = player.method_5682().method_3851();
        for (Map.Entry<class_2960, Map<String, Boolean>> e : advancements.entrySet()) {
            class_8779 adv = loader.method_12896(e.getKey());
            if (adv == null) return false;
            class_167 p = player.method_14236().method_12882(adv);
            if (!e.getValue().entrySet().stream().allMatch(c -> (c.getKey().isEmpty() ? p.method_740() : p.method_737(c.getKey()) != null && p.method_737(c.getKey()).method_784()) == c.getValue())) return false;
        }
        return true;
    }
}
