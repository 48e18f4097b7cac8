// Stand-in for owo network's ServerAccess: the sending player on the server.
package io.wispforest.owo.network;

import net.minecraft.class_3222;

public record ServerAccess(class_3222 player) {
    public net.minecraft.server.MinecraftServer runtime() { return player.method_5682(); }
}
