// Stand-in for Minecraft's Bootstrap (class_2966): fills the static registries with the game's own entries.
package net.minecraft;

import java.util.Objects;

public class class_2966 {
    public static void method_17596() {
        Objects.requireNonNull(class_2246.field_10124);
        Objects.requireNonNull(class_1802.field_8162);
        Objects.requireNonNull(class_1299.field_6097);
        Objects.requireNonNull(class_3468.field_15419);
        Objects.requireNonNull(class_5134.field_23716);
    }
}
