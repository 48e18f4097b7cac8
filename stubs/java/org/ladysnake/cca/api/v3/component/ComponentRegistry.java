// Stand-in for Cardinal Components' ComponentRegistry: one key per id.
package org.ladysnake.cca.api.v3.component;
import java.util.*;
import net.minecraft.class_2960;
public interface ComponentRegistry {
    Map<class_2960, ComponentKey<?>> KEYS = new LinkedHashMap<>();
    static <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> c) { return (ComponentKey<C>) KEYS.computeIfAbsent(id, ComponentKey::new); }
}
