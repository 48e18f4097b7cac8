// Stand-in for Minecraft's ServerPlayNetworkHandler (class_3244).
package net.minecraft;
import net.minecraft.server.MinecraftServer;
public class class_3244 {
    class_310 c;
    public class_3244(MinecraftServer s, class_3222 p, class_310 c) { this.c = c; }
    /**
     * Only advancement updates reach the client; Minecraft sends every packet.
     */
    public void method_14364(Object k) { if (k instanceof class_2779 u) host.Host.asClient(c, () -> c.method_1562().method_2869().onAdvancements(u)); }
}
