// Stand-in for Minecraft's RegistryCodecs (class_6895): entries of a static registry.
package net.minecraft;

import com.mojang.serialization.*;
import java.util.*;

public interface class_6895 {
    static <E> Codec<class_6885<E>> method_40340(class_5321<? extends class_2378<E>> k) {
        return Codec.either(class_2960.field_25139, class_2960.field_25139.listOf()).comapFlatMap(e -> {
            List<class_6880<E>> out = new ArrayList<>();
            for (var id : e.map(List::of, l -> l)) {
                // Reads the static registry directly, rather than the ops' registries as Minecraft
                // does.
                var r = ((class_2378<E>) class_7923.field_41167.method_10223(k.method_29177())).method_55841(id);
                if (r.isEmpty()) return DataResult.error(() -> "Missing " + id);
                out.add(r.get());
            }
            return DataResult.success(new class_6885<>(out));
        }, x -> com.mojang.datafixers.util.Either.right(x.method_40239().map(e -> e.method_40230().orElseThrow().method_29177()).toList()));
    }
}
