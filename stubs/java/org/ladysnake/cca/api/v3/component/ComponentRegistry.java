// Stand-in for Cardinal Components' ComponentRegistry: one key per id declared in fabric.mod.json.
package org.ladysnake.cca.api.v3.component;

import java.util.*;
import net.minecraft.class_2960;

public final class ComponentRegistry {
    public static final Map<class_2960, ComponentKey<?>> KEYS = new LinkedHashMap<>();

    public static <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> type) {
        if (!host.Resources.COMPONENTS.contains("" + id)) throw new IllegalStateException(id + " not in fabric.mod.json");
        return (ComponentKey<C>) KEYS.computeIfAbsent(id, ComponentKey::new);
    }
}
