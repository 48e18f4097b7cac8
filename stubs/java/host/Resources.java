// Host of the stand-in game: reads resources from the classpath (folders and jars), as the game's resource manager would.
package host;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public final class Resources {

    /** Every classpath resource whose path starts with prefix and ends with suffix, path to text. */
    public static Map<String, String> list(String prefix, String suffix) {
        Map<String, String> out = new TreeMap<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path root = Path.of(entry);
            try {
                if (Files.isDirectory(root)) {
                    try (Stream<Path> walk = Files.walk(root)) {
                        for (Path p : (Iterable<Path>) walk::iterator) {
                            String rel = root.relativize(p).toString().replace(File.separatorChar, '/');
                            if (rel.startsWith(prefix) && rel.endsWith(suffix) && Files.isRegularFile(p)) {
                                out.putIfAbsent(rel, Files.readString(p, StandardCharsets.UTF_8));
                            }
                        }
                    }
                } else if (entry.endsWith(".jar") && Files.isRegularFile(root)) {
                    try (JarFile jar = new JarFile(root.toFile())) {
                        Enumeration<JarEntry> en = jar.entries();
                        while (en.hasMoreElements()) {
                            JarEntry je = en.nextElement();
                            if (!je.isDirectory() && je.getName().startsWith(prefix) && je.getName().endsWith(suffix)) {
                                try (InputStream in = jar.getInputStream(je)) {
                                    out.putIfAbsent(je.getName(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return out;
    }

    /** One classpath resource as text, or null. */
    public static String read(String path) {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The folder that holds config/ and world/ (system property host.dir, default "run"). */
    public static Path dir() {
        return Path.of(System.getProperty("host.dir", "run"));
    }
}
