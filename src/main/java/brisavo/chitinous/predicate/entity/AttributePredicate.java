/*
 * Matches an entity only when it is a class_1309 whose attribute container, from method_6127, has
 * every listed attribute with a value inside range. Both codec fields are optional, defaulting to
 * the empty holder set from method_58563 and to field_9705.
 */
package brisavo.chitinous.predicate.entity;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_2096;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5131;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_6895;
import net.minecraft.class_7376;
import net.minecraft.class_7924;

public record AttributePredicate(class_6885<class_1320> attributes, class_2096.class_2099 range) implements class_7376 {

    /**
     * The codec is a mutable public static field that method_58152 returns.
     */
    public static MapCodec<AttributePredicate> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            class_6895.method_40340(class_7924.field_41251)
                    .optionalFieldOf("attributes", class_6885.method_58563()).forGetter(AttributePredicate::attributes),
            class_2096.class_2099.field_45762
                    .optionalFieldOf("range", class_2096.class_2099.field_9705)
                    .forGetter(AttributePredicate::range))
            .apply(i, AttributePredicate::new));

    @Override
    public MapCodec<? extends class_7376> method_58152() {
        return CODEC;
    }

    @Override
    public boolean method_22497(class_1297 entity, class_3218 world, class_243 pos) {
        // Entities of any other type fail, whatever the attribute list holds.
        if (entity instanceof class_1309 living) {
            class_5131 attribs = living.method_6127();
            // With an empty attribute set the loop never runs, so any class_1309 passes.
            for (class_6880<class_1320> attrib : attributes()) {
                // A missing attribute fails here, before its value is ever read for the range
                // test.
                if (!attribs.method_45331(attrib)) return false;
                if (!range.method_9047(attribs.method_26852(attrib))) return false;
            }

            return true;
        }

        return false;
    }
}
