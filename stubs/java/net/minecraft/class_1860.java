// Stand-in for Minecraft's Recipe (class_1860).
package net.minecraft;
public interface class_1860<T> {
    boolean matches(T i, class_1937 w);
    class_1799 craft(T i, class_7225.class_7874 l);
    class_2371<class_1799> getRemainder(T i);
    boolean method_8113(int w, int h);
    class_1865<?> method_8119();
}
