// Stand-in for Minecraft's EntityPredicate (class_2048): location (position, dimension), distance.absolute, equipment, nbt, type_specific.
package net.minecraft;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;

public record class_2048(Map<String, class_2096.class_2099> position, Optional<class_2960> dimension, Optional<class_2096.class_2099> distance,
                         Map<String, class_2073> equipment, Optional<class_2487> nbt, Optional<class_7376> typeSpecific) {
    private static final Codec<Map<String, class_2096.class_2099>> RANGES = Codec.unboundedMap(Codec.STRING, class_2096.class_2099.field_45762);
    public static final Codec<class_2048> field_45746 = RecordCodecBuilder.create(i -> i.group(
            RANGES.optionalFieldOf("position", Map.of()).codec().optionalFieldOf("location", Map.of()).forGetter(class_2048::position),
            class_2960.field_25139.optionalFieldOf("dimension").codec().optionalFieldOf("location", Optional.empty()).forGetter(class_2048::dimension),
            class_2096.class_2099.field_45762.fieldOf("absolute").codec().optionalFieldOf("distance").forGetter(class_2048::distance),
            Codec.unboundedMap(Codec.STRING, class_2073.CODEC).optionalFieldOf("equipment", Map.of()).forGetter(class_2048::equipment),
            Codec.STRING.comapFlatMap(s -> {
                try {
                    return DataResult.success(class_2522.method_10718(s));
                } catch (Exception e) {
                    return DataResult.error(e::getMessage);
                }
            }, class_2487::toString).optionalFieldOf("nbt").forGetter(class_2048::nbt),
            class_7376.CODEC.optionalFieldOf("type_specific").forGetter(class_2048::typeSpecific)
    ).apply(i, class_2048::new));
    public static final Codec<class_5258> field_47250 = Codec.either(class_5258.CODEC, field_45746).xmap(e -> e.map(l -> l, class_2048::method_27803), Either::left);

    public static class_5258 method_27803(class_2048 predicate) {
        return new class_5258(List.of(new class_5342.EntityProperties(Optional.of(predicate), "this")));
    }

    public static class_47 method_27802(class_3222 player, class_1297 entity) {
        return new class_47(player.method_51469(), Map.of(class_181.field_1226, entity, class_181.field_24424, player.method_19538()));
    }

    public boolean method_8909(class_3218 world, class_243 pos, class_1297 entity) {
        if (entity == null) return false;
        class_243 at = entity.method_19538();
        if (!position.entrySet().stream().allMatch(e -> e.getValue().method_9047(e.getKey().equals("x") ? at.field_1352 : e.getKey().equals("y") ? at.field_1351 : at.field_1350))) return false;
        if (dimension.isPresent() && !world.method_27983().method_29177().equals(dimension.get())) return false;
        if (distance.isPresent() && (pos == null || !distance.get().method_9047(pos.method_1022(at)))) return false;
        for (Map.Entry<String, class_2073> e : equipment.entrySet()) {
            class_1799 stack = !(entity instanceof class_1309 l) ? class_1799.field_8037
                    : e.getKey().equals("mainhand") ? l.method_6047() : e.getKey().equals("offhand") ? l.method_6079() : class_1799.field_8037;
            if (!e.getValue().method_8970(stack)) return false;
        }
        if (nbt.isPresent() && !class_2512.method_10687(nbt.get(), entity.method_5647(new class_2487()), true)) return false;
        return typeSpecific.isEmpty() || typeSpecific.get().method_22497(entity, world, pos);
    }
}
