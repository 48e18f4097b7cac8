// Stand-in for Minecraft's Random (class_5819).
package net.minecraft;

public class class_5819 {
    private final java.util.Random random = new java.util.Random();
    public static class_5819 method_43047() { return new class_5819(); }
    public long method_43055() { return random.nextLong(); }
    public int method_43048(int bound) { return random.nextInt(bound); }
}
