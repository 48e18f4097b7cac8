/*
 * Base for classes whose instance fields declare registry content. prime() resolves the target
 * registry and gives each Primed field a key derived from its field name, creating its value if
 * needed. register() then finishes each field: Primed fields run handle(), and plain values are
 * wrapped in a Keyed and registered. prime() must run before register(), since handle() throws on
 * an unprimed field and with the thunk constructor the registry is only resolved in prime().
 */
package brisavo.chitinous;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_5321;

public abstract class Initializer<T> implements Comparable<Initializer<?>> {

    /**
     * Orders initializers through compareTo; higher values sort first.
     */
    private final int priority;
    private class_2378<T> registry = null;
    /**
     * Null when the registry is passed directly; otherwise called once in prime() to fill
     * registry.
     */
    private final Supplier<class_2378<T>> thunk;

    public Initializer(int priority, class_2378<T> registry) {
        this.priority = priority;
        this.registry = registry;
        this.thunk = null;
    }

    public Initializer(int priority, Supplier<class_2378<T>> thunk) {
        this.priority = priority;
        this.thunk = thunk;
    }

    @Override
    public int compareTo(Initializer<?> o) {
        // The reversed subtraction puts higher priority first: for priorities 5 and 1, comparing 5
        // with 1 gives 1 - 5 = -4.
        return o.priority - priority;
    }

    /** Primes all {@link Primed} instances with their {@link class_5321} identifier path. */
    public final void prime() {
        if (registry == null) {
            registry = thunk.get();
        }
        // Field values that are not Primed are left for register(), which primes them itself.
        iterate(f -> {
            try {
                Object value = f.get(this);
                if (value instanceof Initializer<?>.Primed<?, ?> p) {
                    p.prime(f);
                }
            } catch (IllegalAccessException e) {
                // An inaccessible field is only logged, and the loop moves on to the next field.
                Ties.LOGGER.error("init failed", e);
            }
        });
    }

    /** Registers all fields with the queued {@link Primed} or instantiating a new {@link Keyed} */
    public final void register() {
        this.iterate(f -> {
            try {
                Object o = f.get(this);
                if (o instanceof Initializer<?>.Primed<?, ?> p) {
                    p.handle();
                } else {
                    // Any other value is treated as a T: it is wrapped in a Keyed with no factory
                    // or callback, keyed by its field name and added to the registry.
                    T t = (T)o;
                    Initializer<T>.Keyed<T> keyed = new Keyed<>(0, null);
                    keyed.instantiate(t);
                    keyed.prime(f);
                    keyed.handle();
                }
            } catch (IllegalAccessException e) {
                Ties.LOGGER.error("init failed", e);
            }
        });
    }

    private final void iterate(Consumer<Field> act) {
        // Visits only fields declared by the runtime subclass itself, not inherited ones, in the
        // unspecified order of getDeclaredFields, skipping static fields.
        for (Field f : getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                act.accept(f);
            }
        }
    }

    @FunctionalInterface
    public interface KeyedFunction<K, V> {
        V get(class_5321<K> key);
    }

    /**
     * Carries one entry through its lifecycle: prime(Field) sets the key and the instance, and
     * handle() then runs a one-time callback.
     */
    abstract class Primed<K, V> implements Comparable<Initializer<?>.Primed<?, ?>> {

        private int priority;

        /**
         * Maps a key to an instance; used only if no instance was set beforehand, and dropped
         * after priming.
         */
        private KeyedFunction<K, ? extends V> init;
        private BiConsumer<? super class_5321<K>, ? super V> fini;

        private class_5321<K> key = null;
        private V instance = null;

        Primed(int priority, KeyedFunction<K, ? extends V> init, BiConsumer<? super class_5321<K>, ? super V> fini) {
            this.priority = priority;
            this.init = init;
            this.fini = fini;
        }

        @Override
        public int compareTo(Initializer<?>.Primed<?, ?> o) {
            // Uses the same reversed ordering as Initializer.compareTo.
            return o.priority - priority;
        }

        /** Use for arbitrary thunks of value */
        final void instantiate(V instance) {
            this.instance = instance;
        }

        /** Use to coerce the enclosed key to create an instance if not done so. */
        final void prime(Field f) {
            // A Primed may be primed only once; a second call throws.
            if (key != null) {
                throw new IllegalStateException("double registry prime!");
            }
            // Puts the key under the registry's own identifier, with Ties.id of the lowercased
            // field name, so a field named RING gets Ties.id("ring").
            key = class_5321.method_29179(class_5321.method_29180(registry.method_30517().method_29177()), Ties.id(f.getName().toLowerCase()));
            if (instance == null) {
                // A value set through instantiate takes precedence over the factory; if the
                // factory returns null, get() throws later.
                instance = init.get(key);
            }
            init = null;

        }

        /** Acts with the given initialization modifier and thonking the key */
        void handle() {
            // Requires an earlier prime(); the callback runs at most once because it is cleared
            // afterwards.
            if (key == null) {
                throw new IllegalStateException("handled before prime!");
            }
            if (fini != null) {
                fini.accept(key, instance);
            }
            fini = null;
        }

        /** @return the computed indentifier for the enclosed class_5321<?> */
        public final class_5321<K> key() {
            if (key == null) {
                throw new IllegalStateException("unprimed");
            }
            return key;
        }

        /** @return the enclosed instance */
        public final V get() {
            // Also thrown when priming left the instance null.
            if (instance == null) {
                throw new IllegalStateException("unprimed");
            }
            return instance;
        }
    }

    /** Register Clerked (thunked)
     * @param <K> classified registry key
     * @param <V> instance type
     */
    public class Held<K extends T, V> extends Primed<K, V> {

        /**
         * Held values are not added to the registry; only the optional callback receives the key
         * and the instance.
         */
        public Held(int priority, KeyedFunction<K, ? extends V> init, BiConsumer<? super class_5321<K>, ? super V> fini) {
            super(priority, init, fini);
        }

        public Held(int priority, KeyedFunction<K, ? extends V> init) {
            this(priority, init, null);
        }
    }

    /** Registry Cached (thonked)
     * @param <K> classified registry key
     * @param <V> instance type
     */
    public class BiKeyed<K, V extends T> extends Primed<K, V> {

        /**
         * Unlike in Held, the value type must be a T so that handle() can add it to the registry.
         */
        public BiKeyed(int priority, KeyedFunction<K, ? extends V> init, BiConsumer<? super class_5321<K>, ? super V> fini) {
            super(priority, init, fini);
        }

        public BiKeyed(int priority, KeyedFunction<K, ? extends V> init) {
            this(priority, init, null);
        }

        @Override
        void handle() {
            // Adds the instance under the key's identifier before the callback runs, so the
            // callback sees it already registered.
            class_2378.method_10230(registry, key().method_29177(), get());
            super.handle();
        }
    }

    /** Pure BiKeyed with value of T */
    public class Keyed<V extends T> extends BiKeyed<T, V> {

        /**
         * Uses the registry's element type T as the key type, which register() relies on when it
         * wraps plain field values.
         */
        public Keyed(int priority, KeyedFunction<T, ? extends V> init, BiConsumer<? super class_5321<T>, ? super V> fini) {
            super(priority, init, fini);
        }

        public Keyed(int priority, KeyedFunction<T, ? extends V> init) {
            super(priority, init);
        }
    }

}
