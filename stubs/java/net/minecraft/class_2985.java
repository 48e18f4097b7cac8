// Stand-in for Minecraft's PlayerAdvancementTracker (class_2985): progress saved in world/advancements/<uuid>.json.
package net.minecraft;

import brisavo.chitinous.duck.PostAdvancer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.Resources;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

public class class_2985 implements PostAdvancer {
    private class_3222 field_13391;
    private Set<class_8779> field_13388 = new LinkedHashSet<>();
    private Map<class_8779, class_167> field_41735 = new LinkedHashMap<>();
    private final Set<class_8779> visible = new HashSet<>();
    private final Set<class_8781> updatedRoots = new LinkedHashSet<>();
    private class_163 manager;
    private boolean dirty = true;

    public class_2985(class_2989 loader, class_3222 owner) { field_13391 = owner; load(loader); }

    private Path file() { return Resources.dir().resolve("world/advancements/" + field_13391.method_5667() + ".json"); }

    public void method_12881() {
        field_41735.keySet().forEach(a -> a.comp_1920().comp_1915().values().forEach(c -> c.comp_1930().method_791(this)));
    }

    public void reload(class_2989 loader) {
        method_12881();
        List.<Collection<?>>of(field_41735.keySet(), field_13388, updatedRoots, visible).forEach(Collection::clear);
        dirty = true;
        load(loader);
    }

    private void load(class_2989 loader) {
        manager = loader.method_53647();
        try {
            if (Files.isRegularFile(file())) JsonParser.parseString(Files.readString(file())).getAsJsonObject().entrySet().forEach(e ->
                    method_53639(loader, class_2960.method_60654(e.getKey()), class_167.fromJson(e.getValue().getAsJsonObject(), null)));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        loader.method_12893().forEach(this::method_12874);
    }

    private void method_53639(class_2989 loader, class_2960 id, class_167 progress) {
        class_8779 adv = loader.method_12896(id);
        if (adv != null) method_12884(adv, progress);
    }

    public void method_12890() {
        JsonObject o = new JsonObject();
        createProgressMap().map().forEach((id, p) -> o.add(id.toString(), p.toJson()));
        try {
            Files.createDirectories(file().getParent());
            Files.writeString(file(), o.toString());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private class_8780 createProgressMap() {
        Map<class_2960, class_167> map = new LinkedHashMap<>();
        field_41735.forEach((adv, p) -> map.put(adv.comp_1919(), p));
        return new class_8780(map);
    }

    public void method_12884(class_8779 adv, class_167 progress) { progress.method_727(adv.comp_1920().comp_1916()); field_41735.put(adv, progress); }

    public class_167 method_12882(class_8779 adv) {
        if (!field_41735.containsKey(adv)) method_12884(adv, new class_167());
        return field_41735.get(adv);
    }

    public void method_12874(class_8779 adv) {
        class_167 p = method_12882(adv);
        adv.comp_1920().comp_1915().forEach((name, c) -> { if (!p.method_740() && !p.method_737(name).method_784()) track(adv, name, c, true); });
        onStatusUpdate(adv);
    }

    private <T extends class_184> void track(class_8779 adv, String name, class_175<T> c, boolean begin) {
        class_179.class_180<T> container = new class_179.class_180<>(c.comp_1931(), adv, name);
        if (begin) c.comp_1930().method_792(this, container);
        else c.comp_1930().method_793(this, container);
    }

    public <T extends class_184> void method_53642(class_8779 adv, String name, class_175<T> criterion) { track(adv, name, criterion, false); }

    public void method_12878(class_8779 adv, String name) {
        class_167 p = method_12882(adv);
        boolean was = p.method_740();
        if (!p.method_743(name)) return;
        adv.comp_1920().comp_1915().forEach((n, c) -> { if (p.method_740() || p.method_737(n).method_784()) method_53642(adv, n, c); });
        field_13388.add(adv);
        if (!was && p.method_740()) adv.comp_1920().comp_1914().apply(field_13391);
    }

    public void method_48028(class_8779 adv) { onStatusUpdate(adv); }

    private void onStatusUpdate(class_8779 adv) {
        class_8781 placed = manager.method_53694(adv);
        if (placed != null) updatedRoots.add(placed.root());
    }

    private void walk(class_8781 node, Set<class_8779> added) {
        class_8779 adv = node.method_53649();
        if (adv.comp_1920().comp_1913().isPresent() && visible.add(adv) && added.add(adv)) field_13388.add(adv);
        node.method_53653().forEach(c -> walk(c, added));
    }

    public void sendUpdate(class_3222 player) {
        Set<class_8779> added = new LinkedHashSet<>();
        updatedRoots.forEach(r -> walk(r, added));
        updatedRoots.clear();
        Map<class_2960, class_167> progress = new HashMap<>();
        field_13388.stream().filter(visible::contains).forEach(a -> progress.put(a.comp_1919(), class_167.fromJson(method_12882(a).toJson(), a.comp_1920().comp_1916())));
        field_13388.clear();
        if (dirty || !added.isEmpty() || !progress.isEmpty()) player.field_13987.method_14364(new class_2779(dirty, added, Set.of(), progress));
        dirty = false;
    }

    public record class_8780(Map<class_2960, class_167> map) {
    }
}
