// Stand-in for Fabric API's ServerTickEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;
import net.fabricmc.fabric.api.event.Event;
public interface ServerTickEvents {
    Event<EndTick> END_SERVER_TICK = new Event<>(l -> s -> l.forEach(h -> h.onEndTick(s)));
    interface EndTick { void onEndTick(net.minecraft.server.MinecraftServer s); }
}
