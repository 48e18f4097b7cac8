// Stand-in for Minecraft's ParticleEffect (class_2394); also serves as its ParticleType (class_2396).
package net.minecraft;

public interface class_2394 {
    class_2394 method_10295();
}
