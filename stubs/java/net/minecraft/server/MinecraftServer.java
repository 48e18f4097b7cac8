// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;
import java.nio.file.Path;
import java.util.*;
import java.util.function.BooleanSupplier;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.*;
public class MinecraftServer {
    class_5455 r;
    class_2989 a;
    class_269 sb = new class_269();
    class_3324 pm = new class_3324();
    class_3312 uc = new class_3312();
    Map<class_5321<class_1937>, class_3218> w = new LinkedHashMap<>();
    class_2170 cm = new class_2170();
    int t;
    public Runnable reloadHook;
    public MinecraftServer(class_5455 r) { for (var k : List.of(class_1937.field_25179, class_1937.field_25180, class_1937.field_25181)) w.put(k, new class_3218(this, k)); setRegistries(r); a = new class_2989(r); }
    public void setRegistries(class_5455 r) {
        this.r = r;
        r.<class_1937>method_33310(class_7924.field_41223).filter(d -> d.method_10235().isEmpty()).ifPresent(d -> { w.forEach((k, x) -> class_2378.method_39197(d, k, x)); d.method_40295(); });
    }
    public class_5455 method_30611() { return r; }
    public class_2989 method_3851() { return a; }
    public class_3324 method_3760() { return pm; }
    public class_3312 method_3793() { return uc; }
    public class_269 method_3845() { return sb; }
    public class_3218 method_3847(class_5321<class_1937> k) { return w.get(k); }
    public class_3218 method_30002() { return w.get(class_1937.field_25179); }
    public class_2170 method_3734() { return cm; }
    public int method_3780() { return t; }
    public Path statsFile(UUID u) { return host.Resources.dir().resolve("world/stats/" + u + ".txt"); }
    /**
     * The BooleanSupplier is ignored; a tick here only counts up and has each player's advancement
     * tracker send its updates.
     */
    public void method_3748(BooleanSupplier b) { t++; pm.method_14571().forEach(p -> p.method_14236().sendUpdate(p)); }
    public void method_29439() {
        reloadHook.run();
        pm.method_14571().forEach(p -> p.method_14236().method_12890());
        a = new class_2989(r);
        pm.method_14571().forEach(p -> { p.method_14236().reload(a); ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.invoker().onSyncDataPackContents(p, false); });
        // Listeners get a null resource manager here, unlike Minecraft, which passes the new one.
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.invoker().endDataPackReload(this, null, true);
    }
}
