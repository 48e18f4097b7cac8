// Stand-in for Minecraft's AdvancementProgress (class_167).
package net.minecraft;
import com.google.gson.JsonArray;
import java.util.*;
public class class_167 {
    Map<String, class_178> c = new LinkedHashMap<>();
    public void method_727(List<List<String>> q) { q.forEach(x -> x.forEach(n -> c.putIfAbsent(n, new class_178()))); }
    /**
     * Every criterion must be done, even where requirements group alternatives, unlike the game.
     */
    public boolean method_740() { return !c.isEmpty() && c.values().stream().allMatch(class_178::method_784); }
    public boolean method_743(String n) { var x = c.get(n); return x != null && !x.d && (x.d = true); }
    public class_178 method_737(String n) { return c.get(n); }
    JsonArray toJson() { var o = new JsonArray(); c.forEach((n, x) -> { if (x.d) o.add(n); }); return o; }
    static class_167 fromJson(JsonArray o) { var p = new class_167(); o.forEach(e -> p.c.computeIfAbsent(e.getAsString(), k -> new class_178()).d = true); return p; }
}
