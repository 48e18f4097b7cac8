// Stand-in for Minecraft's Language (class_2477): the en_us files of every assets/*/lang on the classpath.
package net.minecraft;

import com.google.gson.JsonParser;
import java.util.HashMap;
import java.util.Map;

public class class_2477 {
    private static class_2477 instance;
    private final Map<String, String> map = new HashMap<>();
    public static class_2477 method_10517() {
        if (instance == null) {
            instance = new class_2477();
            host.Resources.list("assets/", "/lang/en_us.json").values().forEach(text ->
                JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> instance.map.put(e.getKey(), e.getValue().getAsString())));
        }
        return instance;
    }
    public boolean method_4678(String key) { return map.containsKey(key); }
    public String method_48307(String key) { return map.getOrDefault(key, key); }
}
