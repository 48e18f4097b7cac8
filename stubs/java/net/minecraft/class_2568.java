// Stand-in for Minecraft's HoverEvent (class_2568).
package net.minecraft;

/**
 * The constructor drops its action and value, which Minecraft's HoverEvent keeps for the tooltip.
 */
public class class_2568 {
    public <T> class_2568(class_5247<T> a, T c) {}
    public static class class_5247<T> {
        public static final class_5247<class_2561> field_24342 = new class_5247<>();
    }
}
