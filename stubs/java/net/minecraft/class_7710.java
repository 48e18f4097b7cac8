// Stand-in for Minecraft's CraftingRecipeCategory (class_7710).
package net.minecraft;

import com.mojang.serialization.Codec;

public enum class_7710 {
    field_40248, field_40249, field_40250, field_40251;
    static final Codec<class_7710> CODEC = Codec.STRING.xmap(s -> values()[java.util.List.of("building", "redstone", "equipment", "misc").indexOf(s)], c -> java.util.List.of("building", "redstone", "equipment", "misc").get(c.ordinal()));
}
