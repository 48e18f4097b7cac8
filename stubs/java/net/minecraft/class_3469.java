// Stand-in for Minecraft's StatHandler (class_3469): a player's stat values, kept in world/stats/<uuid>.json.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class class_3469 {
    private final Map<class_3445<?>, Integer> values = new HashMap<>();
    public void setStat(class_1657 player, class_3445<?> stat, int value) { values.put(stat, value); }
    public int method_15025(class_3445<?> stat) { return values.getOrDefault(stat, 0); }
    public <T> int method_15024(class_3448<T> type, T value) { return method_15025(type.method_14956(value)); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void load(Path file) {
        try {
            if (!Files.isRegularFile(file)) return;
            JsonObject all = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            for (String k : all.keySet()) {
                String[] ids = k.split(" ");
                class_3448 type = class_7923.field_41193.method_10223(class_2960.method_60654(ids[0]));
                values.put(type.method_14956(type.method_14959().method_10223(class_2960.method_60654(ids[1]))), all.get(k).getAsInt());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void save(Path file) {
        JsonObject all = new JsonObject();
        values.forEach((s, v) -> all.addProperty(class_7923.field_41193.method_10221(s.method_14949()) + " " + ((class_2378) s.method_14949().method_14959()).method_10221(s.method_14951()), v));
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, all.toString());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
