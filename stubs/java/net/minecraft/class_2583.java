// Stand-in for Minecraft's Style (class_2583).
package net.minecraft;

public record class_2583(Integer color, Boolean bold, Boolean italic, class_2568 hover) {
    public class_2583 method_36139(int rgb) { return new class_2583(rgb, bold, italic, hover); }
    public class_2583 method_10982(Boolean bold) { return new class_2583(color, bold, italic, hover); }
    public class_2583 method_10978(Boolean italic) { return new class_2583(color, bold, italic, hover); }
    public class_2583 method_10949(class_2568 hover) { return new class_2583(color, bold, italic, hover); }
}
