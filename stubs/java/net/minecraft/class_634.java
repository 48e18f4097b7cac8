// Stand-in for Minecraft's ClientPlayNetworkHandler (class_634).
package net.minecraft;
public record class_634(class_632 method_2869) {}
