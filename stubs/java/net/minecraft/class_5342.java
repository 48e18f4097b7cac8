// Stand-in for Minecraft's LootConditionType (class_5342), with the entity_properties condition.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;

public record class_5342(MapCodec<? extends class_5341> codec) {
    public static final class_5342 field_25242 = new class_5342(RecordCodecBuilder.<EntityProperties>mapCodec(i -> i.group(
            class_2048.field_45746.optionalFieldOf("predicate").forGetter(EntityProperties::predicate),
            Codec.STRING.fieldOf("entity").forGetter(EntityProperties::entity)
    ).apply(i, EntityProperties::new)));

    public record EntityProperties(Optional<class_2048> predicate, String entity) implements class_5341 {
        public class_5342 method_29325() { return field_25242; }

        public Set<class_169<?>> method_293() { return Set.of(class_181.field_24424, class_181.field_1226); }

        public boolean test(class_47 ctx) {
            class_1297 e = entity.equals("this") ? ctx.method_296(class_181.field_1226) : null;
            return predicate.map(p -> p.method_8909(ctx.method_299(), ctx.method_296(class_181.field_24424), e)).orElse(true);
        }
    }
}
