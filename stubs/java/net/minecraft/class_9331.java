// Stand-in for Minecraft's ComponentType (class_9331); it is also its own builder (class_9332).
package net.minecraft;

public record class_9331<T>(com.mojang.serialization.Codec<T> method_57875) {
    public static <T> class_9331<T> method_57873() { return new class_9331<>(null); }
    public class_9331<T> method_57881(com.mojang.serialization.Codec<T> c) { return new class_9331<>(c); }
    public class_9331<T> method_57880() { return this; }
    public boolean method_57877() { return method_57875 == null; }
}
