// Stand-in for Minecraft's DynamicRegistryManager (class_5455): the given registries, then the static ones.
package net.minecraft;

import java.util.*;

public class class_5455 implements class_7225.class_7874 {
    private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();
    public class_5455(Collection<? extends class_2378<?>> registries) { registries.forEach(r -> this.registries.put(r.method_30517(), r)); }
    @SuppressWarnings("unchecked")
    public <E> Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> key) {
        class_2378<?> reg = registries.get(key);
        return Optional.ofNullable((class_2378<E>) (reg != null ? reg : class_7923.field_41167.method_10223(key.method_29177())));
    }
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) { return this.<E>method_33310(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key)); }
    public <T> Optional<class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> key) { return this.<T>method_33310(key).map(r -> r); }
}
