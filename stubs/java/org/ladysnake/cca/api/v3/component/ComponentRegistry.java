// Stand-in for Cardinal Components' ComponentRegistry: one key per id.
package org.ladysnake.cca.api.v3.component;
import java.util.*;
import net.minecraft.class_2960;
public interface ComponentRegistry {
    Map<class_2960, ComponentKey<?>> KEYS = new LinkedHashMap<>();
    static <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> c) {
        if (host.Resources.MODS.stream().noneMatch(m -> m.has("custom") && m.getAsJsonObject("custom").has("cardinal-components") && m.getAsJsonObject("custom").getAsJsonArray("cardinal-components").contains(new com.google.gson.JsonPrimitive(id.toString())))) throw new IllegalStateException(id + " is not declared in fabric.mod.json");
        // Ignores c; Cardinal Components rejects one id with two classes.
        return (ComponentKey<C>) KEYS.computeIfAbsent(id, ComponentKey::new);
    }
}
