// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;
import com.mojang.authlib.GameProfile;
import com.mojang.serialization.Codec;
import java.util.*;
public abstract class class_1657 extends class_1309 {
    static Codec<List<class_1799>> L = class_1799.field_24671.listOf();
    GameProfile g;
    class_1661 i = new class_1661(this);
    class_1657(class_1937 w, GameProfile g) { super(w); this.g = g; }
    public UUID method_5667() { return g.getId(); }
    public String method_5820() { return g.getName(); }
    public class_1661 method_31548() { return i; }
    public class_269 method_7327() { return w.s.method_3845(); }
    /**
     * The off hand is always empty here; the game has a real off-hand slot.
     */
    public class_1799 method_5998(class_1268 h) { return h == class_1268.field_5808 && i.field_7545 < 9 ? i.field_7547.get(i.field_7545) : class_1799.field_8037; }
    class_6903<class_2520> o() { return w.method_30349().method_57093(class_2509.field_11560); }
    /**
     * Only inventory and selected slot are saved, unlike the game.
     */
    public class_2487 method_5647(class_2487 n) { n.method_10566("Inventory", L.encodeStart(o(), i.field_7547).getOrThrow()); n.method_10569("SelectedItemSlot", i.field_7545); return n; }
    public void method_5651(class_2487 n) { Collections.copy(i.field_7547, L.parse(o(), n.method_10580("Inventory")).getOrThrow()); i.field_7545 = n.method_10550("SelectedItemSlot"); }
    public void method_7353(class_2561 m, boolean o) { print((o ? "actionbar: " : "chat: ") + m.getString()); }
    public void method_17356(class_3414 s, class_3419 c, float v, float p) { print("sound: " + s.method_14833()); }
    public void print(String l) { System.out.println("[" + method_5820() + "] " + l); }
}
