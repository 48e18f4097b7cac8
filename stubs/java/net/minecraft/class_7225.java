// Stand-in for Minecraft's RegistryWrapper (class_7225) and RegistryEntryLookup (class_7871), with WrapperLookup (class_7874).
package net.minecraft;

import java.util.Optional;
import net.minecraft.class_6880.class_6883;

public interface class_7225<T> {
    Optional<class_6883<T>> method_46746(class_5321<T> k);
    default class_6883<T> method_46747(class_5321<T> k) { return method_46746(k).orElseThrow(() -> new IllegalStateException("Missing " + k)); }
    interface class_7874 {
        <T> Optional<class_7225<T>> method_46759(class_5321<? extends class_2378<? extends T>> k);
        /**
         * Throws with no message here; Minecraft names the missing registry key.
         */
        default <T> class_7225<T> method_46762(class_5321<? extends class_2378<? extends T>> k) { return this.<T>method_46759(k).orElseThrow(IllegalStateException::new); }
        default <V> class_6903<V> method_57093(com.mojang.serialization.DynamicOps<V> o) { return class_6903.method_46632(o, new class_6903.class_9683(this)); }
    }
}
