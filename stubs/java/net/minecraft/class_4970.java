// Stand-in for Minecraft's AbstractBlock (class_4970) and its Settings (class_2251).
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    public class_4970(class_2251 settings) {}
    protected abstract MapCodec<? extends class_2248> method_53969();
    public boolean method_9498(class_2680 state) { return false; }
    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) { return 0; }
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 old, boolean notify) {}
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 source, class_2338 srcpos, boolean notify) {}
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_2248.method_9541(0, 0, 0, 16, 16, 16); }
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) { return state; }
    public class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15729(false); }
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; }
    public static class class_2251 {
        public static class_2251 method_9637() { return new class_2251(); }
        public static class_2251 method_9630(class_4970 block) { return new class_2251(); }
        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { return this; }
    }
}
