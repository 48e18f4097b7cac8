// Stand-in for Minecraft's DustParticleEffect (class_2390).
package net.minecraft;

public record class_2390(float r, float g, float b, float s) implements class_2394 {
    public static final class_2390 field_11188 = new class_2390(1, 0, 0, 1);
    public class_2394 method_10295() { return class_2398.field_11212; }
}
