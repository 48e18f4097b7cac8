// Stand-in for Minecraft's EntitySubPredicate (class_7376).
package net.minecraft;
import com.mojang.serialization.*;
public interface class_7376 {
    Codec<class_7376> CODEC = class_7923.field_45732.method_39673().<class_7376>dispatch(class_7376::method_58152, c -> c);
    MapCodec<? extends class_7376> method_58152();
    boolean method_22497(class_1297 e, class_3218 w, class_243 p);
}
