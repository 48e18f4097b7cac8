// Stand-in for Minecraft's ItemSubPredicate (class_9360).
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_9360 {
    boolean method_58161(class_1799 stack);

    record class_9361<T extends class_9360>(Codec<T> codec) {
    }
}
