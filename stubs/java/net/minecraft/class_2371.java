// Stand-in for Minecraft's DefaultedList (class_2371).
package net.minecraft;

public class class_2371<E> extends java.util.ArrayList<E> {
    class_2371(int n, E f) { super(java.util.Collections.nCopies(n, f)); }
    /**
     * Stays resizable, unlike Minecraft's.
     */
    public static <E> class_2371<E> method_10213(int n, E f) { return new class_2371<>(n, f); }
}
