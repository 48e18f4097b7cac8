// Stand-in for Minecraft's Util (class_156).
package net.minecraft;

public interface class_156 {
    java.util.UUID field_25140 = new java.util.UUID(0, 0);
    static <T> T method_654(T o, java.util.function.Consumer<? super T> f) { f.accept(o); return o; }
}
