// Stand-in for Minecraft's ItemSubPredicate (class_9360).
package net.minecraft;
public interface class_9360 {
    boolean method_58161(class_1799 s);
    record class_9361<T extends class_9360>(com.mojang.serialization.Codec<T> codec) {}
}
