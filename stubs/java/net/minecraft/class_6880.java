// Stand-in for Minecraft's RegistryEntry (class_6880) with its reference (class_6883) and direct (class_6881) kinds.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    T comp_349();
    default Optional<class_5321<T>> method_40230() { return Optional.empty(); }
    /**
     * Always false here; Minecraft's reference entries check their bound tags.
     */
    default boolean method_40220(class_6862<T> t) { return false; }
    record class_6881<T>(T comp_349) implements class_6880<T> {}
    class class_6883<T> implements class_6880<T> {
        final class_5321<T> key;
        T value;
        class_6883(class_5321<T> k) { key = k; }
        public T comp_349() { if (value == null) throw new IllegalStateException("Unbound " + key); return value; }
        public Optional<class_5321<T>> method_40230() { return Optional.of(key); }
    }
}
