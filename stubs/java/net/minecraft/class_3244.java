// Stand-in for Minecraft's ServerPlayNetworkHandler (class_3244): hands packets to the player's client, in process.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3244 {
    private final class_310 client;
    public class_3244(MinecraftServer server, class_3222 player, class_310 client) { this.client = client; }
    public void method_14364(Object packet) {
        class_310 before = class_310.method_1551();
        class_310.act(client);
        if (packet instanceof class_2779 update) client.method_1562().method_2869().onAdvancements(update);
        class_310.act(before);
    }
}
