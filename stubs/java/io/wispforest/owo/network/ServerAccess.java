// Stand-in for owo network's ServerAccess: the sending player on the server.
package io.wispforest.owo.network;
public record ServerAccess(net.minecraft.class_3222 player) {}
