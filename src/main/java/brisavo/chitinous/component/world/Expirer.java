/*
 * Schedules contract expiry. register files each contract's draft id and player under its expiry
 * second. Every 20 ticks the tick handler expires each bucket whose second has passed, for players
 * who are online and still hold that contract. State is static, so all instances share one
 * schedule.
 */
package brisavo.chitinous.component.world;

import brisavo.chitinous.Cardinals;
import brisavo.chitinous.component.entity.Contract;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

public class Expirer implements ServerTickEvents.EndTick {
    private static SortedMap<Long, Map<UUID, UUID>> tracked = new TreeMap<>();
    /**
     * Smallest key in tracked, or Long.MAX_VALUE when nothing is scheduled, so the tick loop tests
     * one number.
     */
    private static long first = Long.MAX_VALUE;
    public static void register(Contract c, UUID player) {
        var time = c.expiry();
        var map = tracked.getOrDefault(time, new HashMap<>());
        map.put(c.draft().id(), player);
        tracked.put(time, map);
        if (time < first) {
            first = time;
        }
    }

    public void onEndTick(MinecraftServer server) {
        if (server.method_3780() % 20 != 0) return;

        var time = System.currentTimeMillis() / 1000;
        // Strictly greater: with first at 100, a check at second 100 waits and one at 101 fires.
        while (time > first) {
            var map = tracked.get(first);
            for (var ent : map.entrySet()) {
                var player = server.method_3760().method_14602(ent.getValue());
                // A bucket is removed whole after this loop, so entries whose player lookup
                // returns null are not retried.
                if (player == null) continue;

                var ac = Cardinals.ADVANCEMENT.get(player);
                if (!ac.contracts().containsKey(ent.getKey())) continue;

                ac.expire(ac.contracts().get(ent.getKey()));
            }

            tracked.remove(first);
            first = tracked.isEmpty() ? Long.MAX_VALUE : tracked.firstKey();
        }
    }
}
