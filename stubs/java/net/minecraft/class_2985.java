// Stand-in for Minecraft's PlayerAdvancementTracker (class_2985): progress saved in world/advancements/<uuid>.json.
package net.minecraft;
import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
public class class_2985 implements brisavo.chitinous.duck.PostAdvancer {
    private class_3222 field_13391;
    private Set<class_8779> field_13388 = new LinkedHashSet<>();
    private Map<class_8779, class_167> field_41735 = new LinkedHashMap<>();
    Set<class_8779> v = new HashSet<>(), u = new LinkedHashSet<>();
    Set<Map.Entry<class_8779, String>> L = new LinkedHashSet<>();
    class_163 m;
    boolean d = true;
    public class_2985(class_2989 l, class_3222 o) { field_13391 = o; load(l); }
    Path f() { return host.Resources.dir().resolve("world/advancements/" + field_13391.method_5667() + ".json"); }
    public void method_12881() { L.clear(); }
    public void reload(class_2989 l) { L.clear(); field_41735.clear(); field_13388.clear(); u.clear(); v.clear(); d = true; load(l); }
    void load(class_2989 l) {
        m = l.method_53647();
        JsonObject o;
        // Any read or parse failure, a missing file included, starts from empty progress with
        // nothing logged, unlike Minecraft, which logs the error.
        try { o = JsonParser.parseString(Files.readString(f())).getAsJsonObject(); } catch (Exception e) { o = new JsonObject(); }
        o.entrySet().forEach(e -> method_53639(l, class_2960.method_60654(e.getKey()), class_167.fromJson(e.getValue().getAsJsonArray())));
        l.method_12893().forEach(this::method_12874);
    }
    void method_53639(class_2989 l, class_2960 i, class_167 p) { method_12884(l.method_12896(i), p); }
    public void method_12890() {
        var o = new JsonObject();
        createProgressMap().m.forEach((i, p) -> o.add(i.toString(), p.toJson()));
        // Writes only the progress entries and throws on a write failure; Minecraft also adds a
        // DataVersion field and only logs a failed save.
        try { Files.createDirectories(f().getParent()); Files.writeString(f(), o.toString()); } catch (Exception e) { throw new RuntimeException(e); }
    }
    class_8780 createProgressMap() {
        var p = new LinkedHashMap<class_2960, class_167>();
        field_41735.forEach((a, q) -> p.put(a.comp_1919(), q));
        return new class_8780(p);
    }
    public void method_12884(class_8779 a, class_167 p) { p.method_727(a.comp_1920().comp_1916()); field_41735.put(a, p); }
    public class_167 method_12882(class_8779 a) { if (!field_41735.containsKey(a)) method_12884(a, new class_167()); return field_41735.get(a); }
    public void method_12874(class_8779 a) {
        var p = method_12882(a);
        a.comp_1920().comp_1915().forEach((n, c) -> { if (!p.method_737(n).d) L.add(Map.entry(a, n)); });
        onStatusUpdate(a);
    }
    public <T extends class_184> void method_53642(class_8779 a, String n, class_175<T> c) { L.remove(Map.entry(a, n)); }
    public void method_12878(class_8779 a, String n) {
        var p = method_12882(a);
        if (!p.method_743(n)) return;
        method_53642(a, n, a.comp_1920().comp_1915().get(n));
        field_13388.add(a);
        // Applies the rewards whenever the progress is done after a new criterion, even if it was
        // done before, and never announces in chat; Minecraft acts only on the grant that first
        // completes it.
        if (p.method_740()) a.comp_1920().comp_1914().apply(field_13391);
    }
    public void method_48028(class_8779 a) { onStatusUpdate(a); }
    void onStatusUpdate(class_8779 a) { if (m.method_53694(a) != null) u.add(a); }
    public void sendUpdate(class_3222 l) {
        Set<class_8779> s = new LinkedHashSet<>();
        u.forEach(a -> { if (a.comp_1920().comp_1913().isPresent() && v.add(a)) { s.add(a); field_13388.add(a); } });
        u.clear();
        Map<class_2960, class_167> q = new HashMap<>();
        field_13388.stream().filter(v::contains).forEach(a -> q.put(a.comp_1919(), class_167.fromJson(method_12882(a).toJson())));
        field_13388.clear();
        if (d || !s.isEmpty() || !q.isEmpty()) l.field_13987.method_14364(new class_2779(d, s, Set.of(), q));
        d = false;
    }
    public record class_8780(Map<class_2960, class_167> m) {}
}
