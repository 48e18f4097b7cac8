// Stand-in for Fabric API's DynamicRegistries: remembers each data-pack registry and its codec for the host.
package net.fabricmc.fabric.api.event.registry;
import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.class_5321;
public interface DynamicRegistries {
    Map<class_5321, Codec> ENTRIES = new LinkedHashMap<>();
    static void registerSynced(class_5321 k, Codec c, Codec n) { ENTRIES.put(k, c); }
}
