// Stand-in for Minecraft's Style (class_2583): nothing draws text here, so a style holds nothing.
package net.minecraft;

public class class_2583 {
    public class_2583 method_36139(int c) { return this; }
    public class_2583 method_10982(Boolean b) { return this; }
    public class_2583 method_10978(Boolean i) { return this; }
    public class_2583 method_10949(class_2568 h) { return this; }
}
