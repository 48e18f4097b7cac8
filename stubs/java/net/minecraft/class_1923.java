// Stand-in for Minecraft's ChunkPos (class_1923).
package net.minecraft;

public class class_1923 {
    public final int field_9181, field_9180;
    public class_1923(class_2338 p) { field_9181 = p.method_10263() >> 4; field_9180 = p.method_10260() >> 4; }
    public long method_8324() { return field_9181 & 0xFFFFFFFFL | (long) field_9180 << 32; }
}
