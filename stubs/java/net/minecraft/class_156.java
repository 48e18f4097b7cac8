// Stand-in for Minecraft's Util (class_156).
package net.minecraft;

import java.util.UUID;
import java.util.function.Consumer;

public class class_156 {
    public static final UUID field_25140 = new UUID(0L, 0L);
    public static <T> T method_654(T object, Consumer<? super T> initializer) {
        initializer.accept(object);
        return object;
    }
}
