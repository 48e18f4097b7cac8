// Stand-in for Minecraft's LootConditionType (class_5342), with the entity_properties condition.
package net.minecraft;
import com.mojang.serialization.MapCodec;
import java.util.Optional;
public record class_5342(MapCodec<? extends class_5341> codec) {
    /**
     * Ignores the entity field and always tests this entity; Minecraft tests the target it names.
     */
    public static final class_5342 field_25242 = new class_5342(class_2048.field_45746.optionalFieldOf("predicate").xmap(P::new, P::p));
    record P(Optional<class_2048> p) implements class_5341 {
        public class_5342 method_29325() { return field_25242; }
        public boolean test(class_47 c) { return p.map(q -> q.method_8909(c.method_299(), c.method_296(class_181.field_24424), c.method_296(class_181.field_1226))).orElse(true); }
    }
}
