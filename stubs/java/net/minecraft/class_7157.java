// Stand-in for Minecraft's CommandRegistryAccess (class_7157).
package net.minecraft;
public class class_7157 {
    public static class_7157 method_46722(class_7225.class_7874 r) { return new class_7157(); }
}
