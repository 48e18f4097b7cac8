// Stand-in for Minecraft's Item (class_1792) and its Settings (class_1793).
package net.minecraft;
import java.util.*;
public class class_1792 {
    int c;
    public class_1792(class_1793 s) { c = s.c; }
    static String k(String t, class_2960 i) { return t + "." + i.method_12836() + "." + i.method_12832().replace('/', '.'); }
    public String method_7876() { return k("item", class_7923.field_41178.method_10221(this)); }
    public class_2561 method_7864(class_1799 s) { return class_2561.method_43471(method_7876()); }
    public class_1271<class_1799> method_7836(class_1937 w, class_1657 u, class_1268 h) { return new class_1271<>(class_1269.field_5811, u.method_5998(h)); }
    public class_1269 method_7884(class_1838 c) { return class_1269.field_5811; }
    public boolean method_31565(class_1799 s, class_1735 l, class_5536 k, class_1657 p) { return false; }
    public Optional<class_5632> method_32346(class_1799 s) { return Optional.empty(); }
    public void method_7851(class_1799 s, class_9635 c, List<class_2561> t, class_1836 y) {}
    public interface class_9635 {}
    /**
     * Settings carry only the stack size here; the game's other settings are absent.
     */
    public static class class_1793 {
        int c = 64;
        public class_1793 method_7889(int n) { c = n; return this; }
    }
}
