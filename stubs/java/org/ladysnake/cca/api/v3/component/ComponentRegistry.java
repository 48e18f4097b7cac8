// Stand-in for Cardinal Components' ComponentRegistry: one key per id declared in fabric.mod.json.
package org.ladysnake.cca.api.v3.component;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_2960;

public final class ComponentRegistry {
    public static final Map<class_2960, ComponentKey<?>> KEYS = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public static <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> type) {
        if (!host.Loader.componentIds().contains(id.toString())) throw new IllegalStateException("component " + id + " is not declared in fabric.mod.json");
        return (ComponentKey<C>) KEYS.computeIfAbsent(id, ComponentKey::new);
    }
}
