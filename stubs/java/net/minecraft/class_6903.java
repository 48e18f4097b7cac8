// Stand-in for Minecraft's RegistryOps (class_6903) with RegistryInfoGetter (class_7862), RegistryInfo (class_7863) and CachedRegistryInfoGetter (class_9683).
package net.minecraft;

import com.mojang.serialization.*;
import java.util.Optional;

public class class_6903<T> extends ForwardingDynamicOps<T> {
    final class_7862 g;
    class_6903(DynamicOps<T> d, class_7862 g) { super(d); this.g = g; }
    public static <T> class_6903<T> method_46632(DynamicOps<T> d, class_7862 g) { return new class_6903<>(d instanceof class_6903<T> r ? r.delegate() : d, g); }
    public class_7862 getter() { return g; }
    public interface class_7862 {
        <T> Optional<class_7863<T>> method_46623(class_5321<? extends class_2378<? extends T>> k);
    }
    public record class_7863<T>(class_7225<T> comp_1131) {}
    /**
     * Asks the wrapper lookup on every call; Minecraft's version caches each result per key.
     */
    public record class_9683(class_7225.class_7874 l) implements class_7862 {
        public <T> Optional<class_7863<T>> method_46623(class_5321<? extends class_2378<? extends T>> k) { return l.<T>method_46759(k).map(class_7863::new); }
    }
}
