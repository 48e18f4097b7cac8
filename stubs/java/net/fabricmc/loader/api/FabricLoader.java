// Stand-in for Fabric Loader's FabricLoader: answers from the mods the host loaded.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    public boolean isModLoaded(String id) { return host.Loader.mods().contains(id); }

    public Path getConfigDir() { return host.Resources.dir().resolve("config"); }
}
