// Stand-in for Minecraft's Recipe (class_1860).
package net.minecraft;

public interface class_1860<T> {
    boolean matches(T input, class_1937 world);
    class_1799 craft(T input, class_7225.class_7874 lookup);
    class_2371<class_1799> getRemainder(T input);
    boolean method_8113(int width, int height);
    class_1865<?> method_8119();
}
