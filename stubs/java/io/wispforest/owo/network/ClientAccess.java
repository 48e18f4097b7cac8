// Stand-in for owo network's ClientAccess: the receiving client and its player.
package io.wispforest.owo.network;
public record ClientAccess(net.minecraft.class_310 runtime) {
    public net.minecraft.class_1657 player() { return runtime.field_1724; }
}
