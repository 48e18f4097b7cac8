// Stand-in for Minecraft's ServerAdvancementLoader (class_2989): loads data/<ns>/advancement/*.json from the classpath.
package net.minecraft;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import host.Resources;
import java.util.*;

public class class_2989 {
    private final Map<class_2960, class_8779> advancements = new LinkedHashMap<>();
    private final class_163 manager = new class_163();

    public class_2989(class_7225.class_7874 registries) {
        Resources.list("data/", ".json").forEach((path, text) -> {
            String[] parts = path.split("/", 4);
            if (parts.length < 4 || !parts[2].equals("advancement")) return;
            class_2960 id = class_2960.method_60655(parts[1], parts[3].substring(0, parts[3].length() - 5));
            try {
                advancements.put(id, new class_8779(id, class_161.fromJson(JsonParser.parseString(text).getAsJsonObject(), registries.method_57093(JsonOps.INSTANCE))));
            } catch (RuntimeException e) {
                System.err.println("Parsing error loading custom advancement " + id + ": " + e.getMessage());
            }
        });
        manager.method_53696(advancements.values());
    }

    public class_8779 method_12896(class_2960 id) {
        return advancements.get(id);
    }

    public Collection<class_8779> method_12893() {
        return advancements.values();
    }

    public class_163 method_53647() {
        return manager;
    }
}
