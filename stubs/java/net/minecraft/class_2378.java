// Stand-in for Minecraft's Registry (class_2378): ids to values, with references and codecs (no tags are shipped, so none are held).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public abstract class class_2378<T> implements class_7225.class_7226<T>, Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
    private boolean frozen;
    protected class_2378(class_5321<? extends class_2378<T>> key) { this.key = key; }
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) { return method_39197(registry, class_5321.method_29179(registry.key, id), value); }
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        if (registry.frozen) throw new IllegalStateException("Registry is already frozen (trying to add key " + key + ")");
        class_6880.class_6883<V> ref = registry.byId.computeIfAbsent(key.method_29177(), id -> new class_6880.class_6883<>(key));
        ref.value = value;
        registry.byValue.put(value, ref);
        return value;
    }
    public class_5321<? extends class_2378<T>> method_30517() { return key; }
    public T method_10223(class_2960 id) { return byId.containsKey(id) ? byId.get(id).value : null; }
    public Optional<T> method_17966(class_2960 id) { return Optional.ofNullable(method_10223(id)); }
    public boolean method_10250(class_2960 id) { return method_10223(id) != null; }
    public T method_31140(class_5321<T> key) { return method_46746(key).orElseThrow(() -> new IllegalStateException("Missing key " + key)).value; }
    public class_2960 method_10221(T value) { return byValue.containsKey(value) ? byValue.get(value).key.method_29177() : null; }
    public Optional<class_5321<T>> method_29113(T value) { return Optional.ofNullable(byValue.get(value)).map(r -> r.key); }
    public class_6880<T> method_47983(T value) { return byValue.containsKey(value) ? byValue.get(value) : new class_6880.class_6881<>(value); }
    public Stream<class_6880.class_6883<T>> method_40270() { return byId.values().stream().filter(r -> r.value != null); }
    public Stream<T> method_10220() { return method_40270().map(r -> r.value); }
    public Iterator<T> iterator() { return method_10220().iterator(); }
    public Set<class_2960> method_10235() { return method_40270().map(r -> r.key.method_29177()).collect(Collectors.toCollection(LinkedHashSet::new)); }
    public Stream<class_6862<T>> method_40273() { return Stream.empty(); }
    public Optional<class_6885<T>> method_40266(class_6862<T> tag) { return Optional.empty(); }
    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) { return method_46746(key); }
    public Optional<class_6880.class_6883<T>> method_55841(class_2960 id) { return method_46746(class_5321.method_29179(key, id)); }
    public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) {
        class_6880.class_6883<T> ref = key.method_41185().equals(this.key.method_29177()) ? byId.get(key.method_29177()) : null;
        return ref != null && ref.value != null ? Optional.of(ref) : Optional.empty();
    }
    public class_6880.class_6883<T> method_46747(class_5321<T> key) {
        if (frozen || !key.method_41185().equals(this.key.method_29177())) return class_7226.super.method_46747(key);
        return byId.computeIfAbsent(key.method_29177(), id -> new class_6880.class_6883<>(key));
    }
    public Codec<T> method_39673() {
        return class_2960.field_25139.flatXmap(id -> method_17966(id).map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown id in " + key.method_29177() + ": " + id)),
            v -> byValue.containsKey(v) ? DataResult.success(method_10221(v)) : DataResult.error(() -> "Unregistered in " + key.method_29177() + ": " + v));
    }
    public class_2378<T> method_40295() {
        List<class_2960> unbound = byId.values().stream().filter(r -> r.value == null).map(r -> r.key.method_29177()).toList();
        if (!unbound.isEmpty()) throw new IllegalStateException("Unbound values in registry " + key.method_29177() + ": " + unbound);
        frozen = true;
        return this;
    }
}
