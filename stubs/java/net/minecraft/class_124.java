// Stand-in for Minecraft's Formatting (class_124).
package net.minecraft;

public enum class_124 {
    field_1080(0xAAAAAA);
    final int rgb;
    class_124(int rgb) { this.rgb = rgb; }
}
