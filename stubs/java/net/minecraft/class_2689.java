// Stand-in for Minecraft's StateManager (class_2689) and its Builder (class_2690).
package net.minecraft;
import java.util.*;
public class class_2689 {
    public static class class_2690<O, S> extends ArrayList<class_2769<?>> {
        public class_2690<O, S> method_11667(class_2769<?>... a) { addAll(List.of(a)); return this; }
    }
}
