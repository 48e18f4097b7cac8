// Stand-in for Minecraft's ServerPlayerEntity (class_3222).
package net.minecraft;
import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;
public class class_3222 extends class_1657 {
    public MinecraftServer field_13995;
    public class_3244 field_13987;
    class_3469 st = new class_3469();
    class_2985 a;
    public class_3222(MinecraftServer s, class_3218 w, GameProfile g) { super(w, g); field_13995 = s; st.load(s.statsFile(g.getId())); a = new class_2985(s.method_3851(), this); }
    public class_3218 method_51469() { return (class_3218) w; }
    public class_2985 method_14236() { return a; }
    public class_3469 method_14248() { return st; }
    /**
     * Ops always get level 4 here; Minecraft uses the level stored for each op.
     */
    public class_2168 method_5671() { return new class_2168(field_13995, this, field_13995.method_3760().o.contains(g.getId()) ? 4 : 0); }
    public void method_7339(class_2960 s, int n) { var k = class_3468.field_15419.method_14956(s); st.setStat(this, k, st.method_15025(k) + n); }
    void method_43496(class_2561 m) { method_7353(m, false); }
}
