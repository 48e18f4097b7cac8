// Stand-in for Minecraft's Uuids (class_4844).
package net.minecraft;

import com.mojang.serialization.*;
import java.util.*;

public interface class_4844 {
    /**
     * Int list here; the game's codec uses an int stream.
     */
    Codec<UUID> field_25122 = Codec.INT.listOf().comapFlatMap(
        l -> l.size() == 4 ? DataResult.success(new UUID((long) l.get(0) << 32 | l.get(1) & 0xFFFFFFFFL, (long) l.get(2) << 32 | l.get(3) & 0xFFFFFFFFL)) : DataResult.error(() -> "Not 4 ints: " + l),
        u -> { long m = u.getMostSignificantBits(), s = u.getLeastSignificantBits(); return List.of((int) (m >> 32), (int) m, (int) (s >> 32), (int) s); });
}
