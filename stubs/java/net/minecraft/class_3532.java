// Stand-in for Minecraft's MathHelper (class_3532).
package net.minecraft;

public interface class_3532 {
    static java.util.UUID method_15378(class_5819 r) { return new java.util.UUID(r.nextLong() & ~0xF000L | 0x4000L, r.nextLong() & 0x3FFFFFFFFFFFFFFFL | Long.MIN_VALUE); }
}
