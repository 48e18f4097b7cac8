// Stand-in for Minecraft's ServerChunkManager (class_3215): chunks are loaded near players or by tickets.
package net.minecraft;

import java.util.*;

public class class_3215 {
    private final class_3218 world;
    private final List<Ticket> tickets = new ArrayList<>();
    class_3215(class_3218 world) { this.world = world; }
    private record Ticket(class_3230<?> type, int x, int z, int level, long expires) {}
    private static int dist(int x1, int z1, int x2, int z2) { return Math.max(Math.abs(x1 - x2), Math.abs(z1 - z2)); }
    public boolean method_12123(int x, int z) {
        long now = world.method_8503().method_3780();
        tickets.removeIf(t -> t.expires <= now);
        return world.players.stream().anyMatch(p -> dist((int) Math.floor(p.method_19538().field_1352) >> 4, (int) Math.floor(p.method_19538().field_1350) >> 4, x, z) <= 10)
            || tickets.stream().anyMatch(t -> t.level + dist(t.x, t.z, x, z) <= 33);
    }
    public <T> void method_17297(class_3230<T> type, class_1923 pos, int radius, T argument) {
        tickets.add(new Ticket(type, pos.field_9181, pos.field_9180, 33 - radius, type.expiry() > 0 ? world.method_8503().method_3780() + type.expiry() : Long.MAX_VALUE));
    }
}
