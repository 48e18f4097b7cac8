// Stand-in for Minecraft's SimpleRegistry (class_2370).
package net.minecraft;

public class class_2370<T> extends class_2378<T> {
    public class_2370(class_5321<? extends class_2378<T>> k, com.mojang.serialization.Lifecycle l) { super(k); }
}
