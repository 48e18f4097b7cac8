// Stand-in for Minecraft's NumberRange (class_2096) with its DoubleRange (class_2099).
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Optional;

public interface class_2096 {
    record class_2099(Optional<Double> min, Optional<Double> max) implements class_2096 {
        public static final class_2099 field_9705 = new class_2099(Optional.empty(), Optional.empty());
        /**
         * Encodes even min-equals-max ranges as objects; Minecraft writes those as a bare number.
         */
        public static final Codec<class_2099> field_45762 = Codec.either(Codec.DOUBLE, com.mojang.serialization.codecs.RecordCodecBuilder.<class_2099>create(i -> i.group(
            Codec.DOUBLE.optionalFieldOf("min").forGetter(class_2099::min), Codec.DOUBLE.optionalFieldOf("max").forGetter(class_2099::max)).apply(i, class_2099::new)))
            .xmap(e -> e.map(d -> new class_2099(Optional.of(d), Optional.of(d)), r -> r), com.mojang.datafixers.util.Either::right);
        public boolean method_9047(double v) { return min.map(m -> m <= v).orElse(true) && max.map(m -> v <= m).orElse(true); }
    }
}
