// Stand-in for Fabric Loader's FabricLoader: answers from the mods the host loaded.
package net.fabricmc.loader.api;
public class FabricLoader {
    public static FabricLoader getInstance() { return new FabricLoader(); }
    public boolean isModLoaded(String id) { return host.Resources.IDS.contains(id); }
    public java.nio.file.Path getConfigDir() { return host.Resources.dir().resolve("config"); }
}
