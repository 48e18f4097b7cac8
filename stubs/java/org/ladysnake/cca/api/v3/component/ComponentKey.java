// Stand-in for Cardinal Components' ComponentKey: one instance per provider, made by the registered factory.
package org.ladysnake.cca.api.v3.component;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;
import net.minecraft.class_2960;

public final class ComponentKey<C extends Component> {
    public final class_2960 id;
    public Class<?> target;
    public Function<Object, ? extends C> factory;
    private final Map<Object, C> instances = new WeakHashMap<>();

    ComponentKey(class_2960 id) { this.id = id; }

    public C get(Object provider) {
        if (target == null || !target.isInstance(provider)) throw new IllegalArgumentException(provider + " has no component " + id);
        return instances.computeIfAbsent(provider, factory);
    }
}
