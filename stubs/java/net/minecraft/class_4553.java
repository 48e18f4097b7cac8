// Stand-in for Minecraft's PlayerPredicate (class_4553): the advancements check ({"<id>": {"<criterion>": true}}).
package net.minecraft;
import com.mojang.serialization.*;
import java.util.Map;
public record class_4553(Map<class_2960, Map<String, Boolean>> a) implements class_7376 {
    /**
     * Accepts only criterion maps; Minecraft also takes a bare boolean meaning the whole
     * advancement is done.
     */
    public static final MapCodec<class_4553> CODEC = Codec.unboundedMap(class_2960.field_25139, Codec.unboundedMap(Codec.STRING, Codec.BOOL)).optionalFieldOf("advancements", Map.of()).xmap(class_4553::new, class_4553::a);
    public MapCodec<? extends class_7376> method_58152() { return CODEC; }
    public boolean method_22497(class_1297 e, class_3218 w, class_243 o) { return test(e, w, o); }
    boolean test(class_1297 e, class_3218 w, class_243 o) {
        if (!(e instanceof class_3222 p)) return false;
        for (var x : a.entrySet()) {
            var v = p.method_5682().method_3851().method_12896(x.getKey());
            if (v == null || !x.getValue().entrySet().stream().allMatch(c -> c.getValue() == p.method_14236().method_12882(v).c.getOrDefault(c.getKey(), new class_178()).d)) return false;
        }
        return true;
    }
}
