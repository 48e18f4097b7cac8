// Stand-in for Fabric API's ServerLifecycleEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3222;
import net.minecraft.class_6860;
import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleEvents {
    public static final Event<ServerStarted> SERVER_STARTED = new Event<>(l -> s -> l.forEach(h -> h.onServerStarted(s)));
    public static final Event<EndDataPackReload> END_DATA_PACK_RELOAD = new Event<>(l -> (s, m, ok) -> l.forEach(h -> h.endDataPackReload(s, m, ok)));
    public static final Event<SyncDataPackContents> SYNC_DATA_PACK_CONTENTS = new Event<>(l -> (p, j) -> l.forEach(h -> h.onSyncDataPackContents(p, j)));

    public interface ServerStarted {
        void onServerStarted(MinecraftServer server);
    }

    public interface EndDataPackReload {
        void endDataPackReload(MinecraftServer server, class_6860 resourceManager, boolean success);
    }

    public interface SyncDataPackContents {
        void onSyncDataPackContents(class_3222 player, boolean joined);
    }
}
