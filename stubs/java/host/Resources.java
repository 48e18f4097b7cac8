// Host of the stand-in game: reads resources from the classpath (folders and jars), as the game's resource manager would.
package host;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;

public class Resources {
    public static List<JsonObject> MODS = new ArrayList<>();
    public static Set<String> IDS = new HashSet<>(List.of("minecraft", "java", "fabricloader"));
    static {
        try {
            for (var u : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) MODS.add(JsonParser.parseReader(new InputStreamReader(u.openStream(), "UTF-8")).getAsJsonObject());
        } catch (IOException e) { throw new UncheckedIOException(e); }
        MODS.forEach(m -> IDS.add(m.get("id").getAsString()));
        for (var x : System.getProperty("host.mods", "").split(",")) if (!x.isBlank()) IDS.add(x.strip());
    }
    public static Map<String, String> list(String prefix, String suffix) {
        var out = new TreeMap<String, String>();
        for (var e : System.getProperty("java.class.path").split(File.pathSeparator)) {
            var p = Path.of(e);
            var d = Files.isDirectory(p);
            if (d || e.endsWith(".jar") && Files.isRegularFile(p)) try (var fs = d ? null : FileSystems.newFileSystem(p); var w = Files.walk(d ? p : fs.getPath("/"))) {
                for (var f : (Iterable<Path>) w::iterator) {
                    var n = (d ? p : fs.getPath("/")).relativize(f).toString();
                    if (n.startsWith(prefix) && n.endsWith(suffix) && Files.isRegularFile(f)) out.putIfAbsent(n, Files.readString(f));
                }
            } catch (IOException x) { throw new UncheckedIOException(x); }
        }
        return out;
    }
    public static Path dir() { return Path.of(System.getProperty("host.dir", "run")); }
}
