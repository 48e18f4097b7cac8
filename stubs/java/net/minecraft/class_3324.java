// Stand-in for Minecraft's PlayerManager (class_3324).
package net.minecraft;
import com.mojang.authlib.GameProfile;
import java.util.*;
import java.util.function.Predicate;
public class class_3324 {
    List<class_3222> p = new ArrayList<>();
    Set<UUID> o = new HashSet<>();
    public void method_14570(class_3222 x) { p.add(x); x.w.players.add(x); x.field_13995.method_3793().m.put(x.method_5820().toLowerCase(), x.g); }
    public void method_14611(class_3222 x) { p.remove(x); x.w.players.remove(x); }
    public List<class_3222> method_14571() { return p; }
    public class_3222 method_14602(UUID u) { return f(x -> x.method_5667().equals(u)); }
    public class_3222 method_14566(String n) { return f(x -> x.method_5820().equalsIgnoreCase(n)); }
    class_3222 f(Predicate<class_3222> t) { return p.stream().filter(t).findFirst().orElse(null); }
    /**
     * Only records the id; Minecraft also stores the op level and resends the player's command
     * tree.
     */
    public void method_14582(GameProfile g) { o.add(g.getId()); }
}
