// Stand-in for Minecraft's NbtIo (class_2507): gzip-compressed NBT files (as SNBT text here).
package net.minecraft;
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;
public class class_2507 {
    public static class_2487 method_30613(Path p) throws IOException {
        try (var i = new GZIPInputStream(Files.newInputStream(p))) { return class_2522.method_10718(new String(i.readAllBytes(), "UTF-8")); }
        catch (com.mojang.brigadier.exceptions.CommandSyntaxException e) { throw new IOException(e.getMessage()); }
    }
    public static void method_30614(class_2487 n, Path p) throws IOException {
        Files.createDirectories(p.toAbsolutePath().getParent());
        try (var o = new GZIPOutputStream(Files.newOutputStream(p))) { o.write(n.toString().getBytes("UTF-8")); }
    }
}
