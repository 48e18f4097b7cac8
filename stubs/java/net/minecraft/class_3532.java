// Stand-in for Minecraft's MathHelper (class_3532).
package net.minecraft;

import java.util.UUID;

public class class_3532 {
    public static UUID method_15378(class_5819 random) { return new UUID(random.method_43055() & ~0xF000L | 0x4000L, random.method_43055() & 0x3FFFFFFFFFFFFFFFL | Long.MIN_VALUE); }
}
