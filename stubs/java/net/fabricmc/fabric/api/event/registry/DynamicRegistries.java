// Stand-in for Fabric API's DynamicRegistries: remembers each data-pack registry and its codec for the host.
package net.fabricmc.fabric.api.event.registry;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2378;
import net.minecraft.class_5321;

public final class DynamicRegistries {
    public static final List<Entry<?>> ENTRIES = new ArrayList<>();

    public static <T> void registerSynced(class_5321<? extends class_2378<T>> key, Codec<T> codec) { ENTRIES.add(new Entry<>(key, codec)); }

    public static <T> void registerSynced(class_5321<? extends class_2378<T>> key, Codec<T> codec, Codec<T> network) { registerSynced(key, codec); }

    public record Entry<T>(class_5321<? extends class_2378<T>> key, Codec<T> codec) {}
}
