// Stand-in for Minecraft's I18n (class_1074) and Language (class_2477): every assets/*/lang/en_us.json.
package net.minecraft;

import java.util.*;

public interface class_1074 {
    Map<String, String> M = new HashMap<>();
    static Map<String, String> lang() {
        // Only en_us is loaded, and only once, unlike the game, which uses the selected language.
        if (M.isEmpty()) host.Resources.list("assets/", "/lang/en_us.json").values().forEach(t -> com.google.gson.JsonParser.parseString(t).getAsJsonObject().entrySet().forEach(e -> M.put(e.getKey(), e.getValue().getAsString())));
        return M;
    }
    static String method_4662(String k, Object... a) {
        var s = lang().getOrDefault(k, k);
        try { return String.format(s, a); } catch (IllegalFormatException e) { return "Format error: " + s; }
    }
    static boolean method_4663(String k) { return lang().containsKey(k); }
}
