// Stand-in for Minecraft's NbtIo (class_2507): gzip-compressed NBT files (as SNBT text here).
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class class_2507 {
    public static class_2487 method_30613(Path path) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(Files.newInputStream(path))) {
            return class_2522.method_10718(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (CommandSyntaxException e) {
            throw new IOException(e.getMessage());
        }
    }

    public static void method_30614(class_2487 nbt, Path path) throws IOException {
        Files.createDirectories(path.toAbsolutePath().getParent());
        try (OutputStream out = new GZIPOutputStream(Files.newOutputStream(path))) {
            out.write(nbt.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
