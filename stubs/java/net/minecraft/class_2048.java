// Stand-in for Minecraft's EntityPredicate (class_2048): location (position, dimension), distance.absolute, equipment, nbt, type_specific.
package net.minecraft;
import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;
public record class_2048(Map<String, class_2096.class_2099> p, Optional<class_2960> d, Optional<class_2096.class_2099> r, Map<String, class_2073> e, Optional<class_2487> n, Optional<class_7376> t) {
    /**
     * Only these fields are read; the game's predicate also has others, such as effects, flags and
     * vehicle, which are ignored here.
     */
    public static final Codec<class_2048> field_45746 = RecordCodecBuilder.create(i -> i.group(
            Codec.unboundedMap(Codec.STRING, class_2096.class_2099.field_45762).optionalFieldOf("position", Map.of()).codec().optionalFieldOf("location", Map.of()).forGetter(class_2048::p),
            class_2960.field_25139.optionalFieldOf("dimension").codec().optionalFieldOf("location", Optional.empty()).forGetter(class_2048::d),
            class_2096.class_2099.field_45762.fieldOf("absolute").codec().optionalFieldOf("distance").forGetter(class_2048::r),
            Codec.unboundedMap(Codec.STRING, class_2073.CODEC).optionalFieldOf("equipment", Map.of()).forGetter(class_2048::e),
            Codec.STRING.comapFlatMap(s -> { try { return DataResult.success(class_2522.method_10718(s)); } catch (Exception x) { return DataResult.<class_2487>error(x::getMessage); } }, class_2487::toString).optionalFieldOf("nbt").forGetter(class_2048::n),
            class_7376.CODEC.optionalFieldOf("type_specific").forGetter(class_2048::t)
    ).apply(i, class_2048::new));
    public static final Codec<class_5258> field_47250 = Codec.either(class_5258.CODEC, field_45746).xmap(e -> e.map(l -> l, p -> new class_5258(List.of(new class_5342.P(Optional.of(p))))), com.mojang.datafixers.util.Either::left);
    public boolean method_8909(class_3218 w, class_243 o, class_1297 x) {
        var a = x.method_19538();
        return p.entrySet().stream().allMatch(q -> q.getValue().method_9047(new double[]{a.field_1352, a.field_1351, a.field_1350}["xyz".indexOf(q.getKey())]))
                && d.map(q -> w.method_27983().method_29177().equals(q)).orElse(true)
                && r.map(q -> q.method_9047(o.method_1022(a))).orElse(true)
                && e.entrySet().stream().allMatch(q -> q.getValue().method_8970(!(x instanceof class_1309 l) ? class_1799.field_8037
                        : q.getKey().equals("mainhand") ? l.method_6047() : q.getKey().equals("offhand") ? l.method_6079() : class_1799.field_8037))
                && n.map(q -> class_2512.method_10687(q, x.method_5647(new class_2487()), true)).orElse(true)
                && t.map(q -> q.method_22497(x, w, o)).orElse(true);
    }
}
