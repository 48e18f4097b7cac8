// Stand-in for Minecraft's ChunkTicketType (class_3230).
package net.minecraft;
import java.util.Comparator;
public record class_3230<T>(long e) {
    public static <T> class_3230<T> method_20628(String n, Comparator<T> c, int e) { return new class_3230<>(e); }
}
