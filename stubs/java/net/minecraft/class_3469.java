// Stand-in for Minecraft's StatHandler (class_3469): a player's stat values, kept in world/stats/<uuid>.txt.
package net.minecraft;
import java.io.*;
import java.nio.file.*;
import java.util.*;
public class class_3469 {
    Map<class_3445<?>, Integer> v = new HashMap<>();
    public void setStat(class_1657 p, class_3445<?> s, int n) { v.put(s, n); }
    public int method_15025(class_3445<?> s) { return v.getOrDefault(s, 0); }
    public <T> int method_15024(class_3448<T> t, T x) { return method_15025(t.method_14956(x)); }
    public void load(Path f) {
        try {
            for (var l : Files.readAllLines(f)) {
                var i = l.split(" ");
                class_3448 t = class_7923.field_41193.method_10223(class_2960.method_60654(i[0]));
                v.put(t.method_14956(t.method_14959().method_10223(class_2960.method_60654(i[1]))), Integer.valueOf(i[2]));
            }
        } catch (IOException e) {}
    }
    /**
     * Writes one text line per stat, holding the type id, entry id and value; Minecraft writes
     * JSON grouped by stat type.
     */
    public void save(Path f) {
        var b = new StringBuilder();
        v.forEach((s, n) -> b.append(class_7923.field_41193.method_10221(s.method_14949()) + " " + ((class_2378) s.method_14949().method_14959()).method_10221(s.method_14951()) + " " + n + "\n"));
        try { Files.createDirectories(f.getParent()); Files.writeString(f, b); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
