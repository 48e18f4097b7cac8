/*
 * Re-applies one change to the mod's root advancement once the server has started, and again after
 * each successful data pack reload. It looks up the advancement by Ties.id("root") and calls
 * method_816(0, 2) on its comp_1913 value.
 */
package brisavo.chitinous.advancement;

import brisavo.chitinous.Ties;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_6860;
import net.minecraft.class_8779;
import net.minecraft.server.MinecraftServer;

//dynamically server-set root advancement
public class Root implements ServerLifecycleEvents.ServerStarted, ServerLifecycleEvents.EndDataPackReload {
    public void registerEvents() {
        ServerLifecycleEvents.SERVER_STARTED.register(this);
        // Nothing runs until this is called, and both events go to this same instance.
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.register(this);
    }

    @Override
    public void onServerStarted(MinecraftServer server) {
        class_8779 adv = server.method_3851().method_12896(Ties.id("root"));
        if (adv == null) {
            Ties.LOGGER.warn("Couldn't find root advancement?");
            return;
        }

        // A missing comp_1913 value is skipped silently, while a missing advancement logs a
        // warning.
        adv.comp_1920().comp_1913().ifPresent(display -> display.method_816(0, 2));
    }

    @Override
    public void endDataPackReload(MinecraftServer server, class_6860 manager, boolean success) {
        // A failed reload changes nothing, and a successful one takes the same path as startup.
        if (success) this.onServerStarted(server);
    }
}
