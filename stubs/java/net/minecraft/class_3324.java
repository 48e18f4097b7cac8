// Stand-in for Minecraft's PlayerManager (class_3324): the players online and the operators.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.*;

public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();
    public final Set<UUID> ops = new HashSet<>();
    public void method_14570(class_3222 player) {
        players.add(player);
        player.method_37908().players.add(player);
        player.field_13995.method_3793().method_14508(player.method_7334());
    }
    public void method_14611(class_3222 player) {
        players.remove(player);
        player.method_37908().players.remove(player);
    }
    public List<class_3222> method_14571() { return players; }
    public class_3222 method_14602(UUID uuid) { return players.stream().filter(p -> p.method_5667().equals(uuid)).findFirst().orElse(null); }
    public class_3222 method_14566(String name) { return players.stream().filter(p -> p.method_5820().equalsIgnoreCase(name)).findFirst().orElse(null); }
    public void method_14582(GameProfile profile) { ops.add(profile.getId()); }
}
