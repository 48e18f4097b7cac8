// Stand-in for Minecraft's Registry (class_2378): ids to values, with references and codecs (no tags are shipped, so none are held).
package net.minecraft;

import com.mojang.serialization.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.class_6880.class_6883;

public abstract class class_2378<T> implements class_7225<T> {
    final class_5321<? extends class_2378<T>> key;
    final Map<class_2960, class_6883<T>> byId = new LinkedHashMap<>();
    boolean frozen;
    class_2378(class_5321<? extends class_2378<T>> k) { key = k; }
    public static <V, T extends V> T method_10230(class_2378<V> r, class_2960 id, T v) { return method_39197(r, class_5321.method_29179(r.key, id), v); }
    /**
     * Rebinds an id that already has a value, even after freezing; Minecraft throws in both cases.
     */
    public static <V, T extends V> T method_39197(class_2378<V> r, class_5321<V> k, T v) { r.ref(k).value = v; return v; }
    class_6883<T> ref(class_5321<T> k) { return byId.computeIfAbsent(k.method_29177(), i -> new class_6883<>(k)); }
    Optional<class_6883<T>> ref(Object v) { return method_40270().filter(r -> r.value == v).findFirst(); }
    public class_5321<? extends class_2378<T>> method_30517() { return key; }
    public T method_10223(class_2960 id) { return method_17966(id).orElse(null); }
    public Optional<T> method_17966(class_2960 id) { return method_55841(id).map(r -> r.value); }
    public boolean method_10250(class_2960 id) { return method_17966(id).isPresent(); }
    public T method_31140(class_5321<T> k) { return class_7225.super.method_46747(k).value; }
    public class_2960 method_10221(T v) { return ref(v).map(r -> r.key.method_29177()).orElse(null); }
    public Optional<class_5321<T>> method_29113(T v) { return ref(v).map(r -> r.key); }
    public class_6880<T> method_47983(T v) { return ref(v).<class_6880<T>>map(r -> r).orElse(new class_6880.class_6881<>(v)); }
    public Stream<class_6883<T>> method_40270() { return byId.values().stream().filter(r -> r.value != null); }
    public Stream<T> method_10220() { return method_40270().map(r -> r.value); }
    public Set<class_2960> method_10235() { return byId.keySet(); }
    public Stream<class_6862<T>> method_40273() { return Stream.empty(); }
    public Optional<class_6885<T>> method_40266(class_6862<T> t) { return Optional.empty(); }
    public Optional<class_6883<T>> method_40264(class_5321<T> k) { return method_46746(k); }
    public Optional<class_6883<T>> method_55841(class_2960 id) { return method_46746(class_5321.method_29179(key, id)); }
    public Optional<class_6883<T>> method_46746(class_5321<T> k) { return Optional.ofNullable(byId.get(k.method_29177())).filter(r -> r.value != null); }
    public class_6883<T> method_46747(class_5321<T> k) { return frozen ? class_7225.super.method_46747(k) : ref(k); }
    public Codec<T> method_39673() { return class_2960.field_25139.comapFlatMap(id -> method_17966(id).map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown id " + id)), this::method_10221); }
    /**
     * Only sets a flag; Minecraft's freeze also fails on ids left without a value.
     */
    public class_2378<T> method_40295() { frozen = true; return this; }
}
