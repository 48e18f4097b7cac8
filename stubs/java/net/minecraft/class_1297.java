// Stand-in for Minecraft's Entity (class_1297).
package net.minecraft;
import java.util.*;
import net.minecraft.server.MinecraftServer;
public abstract class class_1297 {
    class_1937 w;
    class_1297(class_1937 w) { this.w = w; }
    public class_1937 method_37908() { return w; }
    public MinecraftServer method_5682() { return w.method_8503(); }
    public abstract UUID method_5667();
    public abstract String method_5820();
    /**
     * Every entity stands at 0.5, 64, 0.5 here, unlike the game.
     */
    public class_243 method_19538() { return new class_243(0.5, 64, 0.5); }
    public abstract class_2487 method_5647(class_2487 n);
}
