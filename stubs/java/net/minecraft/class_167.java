// Stand-in for Minecraft's AdvancementProgress (class_167).
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.*;

public class class_167 {
    private final Map<String, class_178> criteria = new LinkedHashMap<>();
    private List<List<String>> requirements = List.of();

    public void method_727(List<List<String>> requirements) {
        this.requirements = requirements;
        criteria.keySet().removeIf(n -> requirements.stream().noneMatch(r -> r.contains(n)));
        requirements.forEach(r -> r.forEach(n -> criteria.putIfAbsent(n, new class_178())));
    }

    public boolean method_740() {
        return !requirements.isEmpty() && requirements.stream().allMatch(r -> r.stream().anyMatch(n -> criteria.get(n).method_784()));
    }

    public boolean method_743(String name) {
        class_178 c = criteria.get(name);
        if (c == null || c.method_784()) return false;
        c.time = System.currentTimeMillis();
        return true;
    }

    public class_178 method_737(String name) { return criteria.get(name); }

    JsonObject toJson() {
        JsonObject o = new JsonObject();
        criteria.forEach((n, c) -> { if (c.method_784()) o.addProperty(n, c.time); });
        return o;
    }

    static class_167 fromJson(JsonObject o, List<List<String>> requirements) {
        class_167 p = new class_167();
        o.entrySet().forEach(e -> p.criteria.computeIfAbsent(e.getKey(), k -> new class_178()).time = e.getValue().getAsLong());
        if (requirements != null) p.method_727(requirements);
        return p;
    }
}
