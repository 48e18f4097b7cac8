// Stand-in for Minecraft's Criterion (class_179).
package net.minecraft;
public interface class_179<T extends class_184> {
    com.mojang.serialization.Codec<T> method_54937();
    record class_180<T extends class_184>(T comp_2030, class_8779 comp_2031, String comp_2032) {}
}
