// Stand-in for Minecraft's Scoreboard (class_269): one per server, holding the components attached to it.
package net.minecraft;

public class class_269 {}
