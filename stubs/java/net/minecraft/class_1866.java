// Stand-in for Minecraft's SpecialRecipeSerializer (class_1866).
package net.minecraft;
import com.mojang.serialization.MapCodec;
import java.util.function.Function;
public record class_1866<T extends class_1852>(Function<class_7710, T> f) implements class_1865<T> {
    public MapCodec<T> method_53736() { return class_7710.CODEC.optionalFieldOf("category", class_7710.field_40251).xmap(f, r -> r.c); }
}
