// Stand-in for Minecraft's Random (class_5819).
package net.minecraft;

public class class_5819 extends java.util.Random {
    public static class_5819 method_43047() { return new class_5819(); }
}
