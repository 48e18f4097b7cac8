// Stand-in for Minecraft's AbstractBlock (class_4970) and its Settings (class_2251).
package net.minecraft;
import com.mojang.serialization.MapCodec;
import java.util.function.ToIntFunction;
public abstract class class_4970 {
    /**
     * The settings are dropped, so luminance and other settings have no effect here.
     */
    class_4970(class_2251 s) {}
    protected MapCodec<? extends class_2248> method_53969() { return null; }
    public boolean method_9498(class_2680 s) { return false; }
    public int method_9572(class_2680 s, class_1937 w, class_2338 p) { return 0; }
    public void method_9615(class_2680 s, class_1937 w, class_2338 p, class_2680 o, boolean n) {}
    public void method_9612(class_2680 s, class_1937 w, class_2338 p, class_2248 b, class_2338 q, boolean n) {}
    /**
     * Returns null, where Minecraft's default outline shape is a full cube.
     */
    public class_265 method_9530(class_2680 s, class_1922 w, class_2338 p, class_3726 c) { return null; }
    public class_2680 method_9559(class_2680 s, class_2350 d, class_2680 n, class_1936 w, class_2338 p, class_2338 q) { return s; }
    public class_3610 method_9545(class_2680 s) { return new class_3610(class_3612.field_15906, false); }
    public class_1269 method_55766(class_2680 s, class_1937 w, class_2338 p, class_1657 l, class_3965 h) { return class_1269.field_5811; }
    public static class class_2251 {
        public static class_2251 method_9630(class_4970 b) { return new class_2251(); }
        public class_2251 method_9631(ToIntFunction<class_2680> l) { return this; }
    }
}
