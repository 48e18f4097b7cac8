// Stand-in for Minecraft's CraftingRecipeCategory (class_7710).
package net.minecraft;
import java.util.*;
public enum class_7710 {
    field_40248, field_40249, field_40250, field_40251;
    static List<String> N = List.of("building", "redstone", "equipment", "misc");
    /**
     * Unknown names throw here instead of giving a decode error.
     */
    static com.mojang.serialization.Codec<class_7710> CODEC = com.mojang.serialization.Codec.STRING.xmap(s -> values()[N.indexOf(s)], c -> N.get(c.ordinal()));
}
