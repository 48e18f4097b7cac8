// Stand-in for Minecraft's LifecycledResourceManager (class_6860).
package net.minecraft;
public interface class_6860 {}
