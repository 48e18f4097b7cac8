// Stand-in for Minecraft's InvalidIdentifierException (class_151).
package net.minecraft;

public class class_151 extends RuntimeException {
    class_151(String m) { super(m); }
}
