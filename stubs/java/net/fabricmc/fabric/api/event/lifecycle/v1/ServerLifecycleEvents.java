// Stand-in for Fabric API's ServerLifecycleEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
public interface ServerLifecycleEvents {
    Event<ServerStarted> SERVER_STARTED = new Event<>(l -> s -> l.forEach(h -> h.onServerStarted(s)));
    Event<EndDataPackReload> END_DATA_PACK_RELOAD = new Event<>(l -> (s, m, o) -> l.forEach(h -> h.endDataPackReload(s, m, o)));
    Event<SyncDataPackContents> SYNC_DATA_PACK_CONTENTS = new Event<>(l -> (p, j) -> l.forEach(h -> h.onSyncDataPackContents(p, j)));
    interface ServerStarted { void onServerStarted(MinecraftServer s); }
    interface EndDataPackReload { void endDataPackReload(MinecraftServer s, class_6860 m, boolean o); }
    interface SyncDataPackContents { void onSyncDataPackContents(class_3222 p, boolean j); }
}
