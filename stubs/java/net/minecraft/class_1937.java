// Stand-in for Minecraft's World (class_1937): a map of positions to block states, plus the redstone power the host sets.
package net.minecraft;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public class class_1937 implements class_1936 {
    public static final class_5321<class_1937> field_25179 = key("overworld"), field_25180 = key("the_nether"), field_25181 = key("the_end");
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Set<class_2338> powered = new HashSet<>();
    private final class_5819 random = class_5819.method_43047();
    private final MinecraftServer server;
    private final class_5321<class_1937> key;
    final List<class_3222> players = new ArrayList<>();
    class_1937(MinecraftServer server, class_5321<class_1937> key) { this.server = server; this.key = key; }
    private static class_5321<class_1937> key(String path) { return class_5321.method_29179(class_7924.field_41223, class_2960.method_60656(path)); }
    public class_5321<class_1937> method_27983() { return key; }
    public class_5455 method_30349() { return server.method_30611(); }
    public boolean method_8608() { return false; }
    public class_5819 method_8409() { return random; }
    public MinecraftServer method_8503() { return server; }
    public class_269 method_8428() { return server.method_3845(); }
    public List<class_3222> method_18456() { return players; }
    @Override
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    @Override
    public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }
    // flags: 1 updates the neighbours, 2 lets the neighbours react to the new state
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        blocks.put(pos, state);
        state.method_26204().method_9615(state, this, pos, old, false);
        for (class_2350 dir : class_2350.values()) {
            class_2338 at = pos.method_10093(dir);
            class_2680 there = method_8320(at);
            if ((flags & 1) != 0) method_8492(at, old.method_26204(), pos);
            if ((flags & 2) != 0) method_8652(at, there.method_26204().method_9559(there, dir.method_10153(), state, this, at, pos), 2);
        }
        return true;
    }
    public void method_8492(class_2338 pos, class_2248 source, class_2338 srcpos) { method_8320(pos).method_26204().method_9612(method_8320(pos), this, pos, source, srcpos, false); }
    public boolean method_49803(class_2338 pos) { return powered.contains(pos); }
    public void power(class_2338 pos, boolean on) {
        if (on ? powered.add(pos) : powered.remove(pos)) method_8492(pos, class_2246.field_10124, pos);
    }
    @Override
    public void method_39281(class_2338 pos, class_3611 fluid, int delay) {}
    public void method_45447(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category) {
        for (class_1657 p : players) if (p != except && p.method_19538().method_1022(pos.method_46558()) <= 16) p.print("sound: " + sound.method_14833());
    }
}
