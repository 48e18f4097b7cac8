// Stand-in for Minecraft's RegistryOps (class_6903) with RegistryInfoGetter (class_7862), RegistryInfo (class_7863) and CachedRegistryInfoGetter (class_9683).
package net.minecraft;

import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.ForwardingDynamicOps;
import java.util.Optional;

public class class_6903<T> extends ForwardingDynamicOps<T> {
    private final class_7862 getter;
    private class_6903(DynamicOps<T> delegate, class_7862 getter) {
        super(delegate);
        this.getter = getter;
    }
    public static <T> class_6903<T> method_46632(DynamicOps<T> delegate, class_7862 getter) { return new class_6903<>(delegate instanceof class_6903<T> r ? r.delegate() : delegate, getter); }
    public class_7862 getter() { return getter; }
    @SuppressWarnings("unchecked")
    static <E> Optional<class_7871<E>> lookup(DynamicOps<?> ops, class_5321<? extends class_2378<E>> key) {
        if (ops instanceof class_6903<?> r) return r.getter.<E>method_46623(key).map(class_7863::comp_1131);
        return Optional.ofNullable((class_7871<E>) class_7923.field_41167.method_10223(key.method_29177()));
    }
    public interface class_7862 {
        <T> Optional<class_7863<T>> method_46623(class_5321<? extends class_2378<? extends T>> key);
    }
    public record class_7863<T>(class_7871<T> comp_1131) {
    }
    public record class_9683(class_7225.class_7874 lookup) implements class_7862 {
        public <T> Optional<class_7863<T>> method_46623(class_5321<? extends class_2378<? extends T>> key) { return lookup.<T>method_46759(key).map(class_7863::new); }
    }
}
