// Stand-in for Minecraft's DynamicRegistryManager (class_5455): the given registries, then the static ones.
package net.minecraft;

import java.util.*;

public class class_5455 implements class_7225.class_7874 {
    final Map<class_5321<?>, class_2378<?>> regs = new HashMap<>();
    public class_5455(Collection<? extends class_2378<?>> rs) { rs.forEach(r -> regs.put(r.key, r)); }
    public <E> Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> k) { return Optional.ofNullable((class_2378<E>) regs.getOrDefault(k, class_7923.field_41167.method_10223(k.method_29177()))); }
    /**
     * A missing registry throws IllegalStateException with no message here, unlike Minecraft,
     * which names the missing key.
     */
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> k) { return this.<E>method_33310(k).orElseThrow(IllegalStateException::new); }
    public <T> Optional<class_7225<T>> method_46759(class_5321<? extends class_2378<? extends T>> k) { return this.<T>method_33310(k).map(r -> r); }
}
