// Stand-in for Minecraft's ChunkTicketType (class_3230).
package net.minecraft;

import java.util.Comparator;

public record class_3230<T>(String name, long expiry) {
    public static <T> class_3230<T> method_20628(String name, Comparator<T> comparator, int expiry) { return new class_3230<>(name, expiry); }
}
