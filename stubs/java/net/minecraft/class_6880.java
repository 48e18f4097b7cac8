// Stand-in for Minecraft's RegistryEntry (class_6880) with its reference (class_6883) and direct (class_6881) kinds.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    T comp_349();
    Optional<class_5321<T>> method_40230();
    default boolean method_40220(class_6862<T> tag) { return false; }
    record class_6881<T>(T comp_349) implements class_6880<T> {
        public Optional<class_5321<T>> method_40230() { return Optional.empty(); }
    }
    final class class_6883<T> implements class_6880<T> {
        final class_5321<T> key;
        T value;
        class_6883(class_5321<T> key) { this.key = key; }
        public T comp_349() {
            if (value == null) throw new IllegalStateException("Trying to access unbound value '" + key + "' from registry");
            return value;
        }
        public Optional<class_5321<T>> method_40230() { return Optional.of(key); }
    }
}
