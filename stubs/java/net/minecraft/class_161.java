// Stand-in for Minecraft's Advancement (class_161).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.DynamicOps;
import java.util.*;

public record class_161(Optional<class_2960> comp_1912, Optional<class_185> comp_1913, class_170 comp_1914, Map<String, class_175<?>> comp_1915, List<List<String>> comp_1916) {
    static class_161 fromJson(JsonObject o, DynamicOps<JsonElement> ops) {
        class_162 b = new class_162();
        if (o.has("parent")) b.parent = Optional.of(class_2960.method_60654(o.get("parent").getAsString()));
        if (o.has("display")) b.method_693(class_185.fromJson(o.getAsJsonObject("display")));
        o.getAsJsonObject("criteria").entrySet().forEach(e -> {
            JsonObject c = e.getValue().getAsJsonObject();
            if (!c.has("conditions")) c.add("conditions", new JsonObject());
            b.method_705(e.getKey(), class_175.field_47188.parse(ops, c).getOrThrow());
        });
        return b.method_695(null).comp_1920();
    }

    public static class class_162 {
        private Optional<class_2960> parent = Optional.empty();
        private Optional<class_185> display = Optional.empty();
        private class_170 rewards = new class_170(0, List.of(), List.of(), Optional.empty());
        private final Map<String, class_175<?>> criteria = new LinkedHashMap<>();

        public static class_162 method_51698() { return new class_162(); }

        public class_162 method_701(class_8779 parent) { this.parent = Optional.of(parent.comp_1919()); return this; }
        public class_162 method_693(class_185 display) { this.display = Optional.of(display); return this; }
        public class_162 method_706(class_170 rewards) { this.rewards = rewards; return this; }
        public class_162 method_705(String name, class_175<?> criterion) { criteria.put(name, criterion); return this; }

        public class_8779 method_695(class_2960 id) {
            return new class_8779(id, new class_161(parent, display, rewards, criteria, criteria.keySet().stream().map(List::of).toList()));
        }
    }
}
