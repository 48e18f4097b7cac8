// Stand-in for Minecraft's DataComponentTypes (class_9334): only the entries the mod uses.
package net.minecraft;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

public class class_9334 {
    public static final class_9331<class_2561> field_49631 = register("custom_name", Codec.STRING.xmap(s -> class_2561.class_2562.fromJson(JsonParser.parseString(s)), t -> class_2561.class_2562.toJson(t).toString()));
    public static final class_9331<class_9276> field_49650 = register("bundle_contents", class_9276.field_49290);
    private static <T> class_9331<T> register(String id, Codec<T> codec) { return class_2378.method_10230(class_7923.field_49658, class_2960.method_60656(id), new class_9331<>(codec)); }
}
