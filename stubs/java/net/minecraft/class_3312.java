// Stand-in for Minecraft's UserCache (class_3312).
package net.minecraft;
import com.mojang.authlib.GameProfile;
import java.util.*;
public class class_3312 {
    Map<String, GameProfile> m = new HashMap<>();
    /**
     * Finds only names already cached; Minecraft can also look a missing name up online.
     */
    public Optional<GameProfile> method_14515(String n) { return Optional.ofNullable(m.get(n.toLowerCase())); }
}
