// Stand-in for Minecraft's RegistryCodecs (class_6895).
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.*;
import java.util.ArrayList;
import java.util.List;

public class class_6895 {
    public static <E> Codec<class_6885<E>> method_40340(class_5321<? extends class_2378<E>> key) {
        Codec<List<class_2960>> ids = Codec.either(class_2960.field_25139, class_2960.field_25139.listOf()).xmap(e -> e.map(List::of, l -> l), com.mojang.datafixers.util.Either::right);
        return new Codec<>() {
            public <T> DataResult<Pair<class_6885<E>, T>> decode(DynamicOps<T> ops, T input) {
                return ids.parse(ops, input).flatMap(l -> {
                    List<class_6880<E>> out = new ArrayList<>();
                    for (class_2960 id : l) {
                        var ref = class_6903.lookup(ops, key).flatMap(r -> r.method_46746(class_5321.method_29179(key, id)));
                        if (ref.isEmpty()) return DataResult.error(() -> "Missing element " + id + " in " + key.method_29177());
                        out.add(ref.get());
                    }
                    return DataResult.success(Pair.of(new class_6885<>(out), input));
                });
            }
            public <T> DataResult<T> encode(class_6885<E> list, DynamicOps<T> ops, T prefix) { return ids.encodeStart(ops, list.method_40239().map(e -> e.method_40230().orElseThrow().method_29177()).toList()); }
        };
    }
}
