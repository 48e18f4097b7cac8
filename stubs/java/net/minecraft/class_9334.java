// Stand-in for Minecraft's DataComponentTypes (class_9334): only the entries the mod uses.
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_9334 {
    class_9331<class_2561> field_49631 = r("custom_name", Codec.STRING.xmap(s -> class_2561.class_2562.method_10877(s, null), t -> class_2561.class_2562.method_10867(t, null)));
    class_9331<class_9276> field_49650 = r("bundle_contents", class_9276.field_49290);
    static <T> class_9331<T> r(String id, Codec<T> c) { return class_2378.method_10230(class_7923.field_49658, class_2960.method_60656(id), new class_9331<>(c)); }
}
