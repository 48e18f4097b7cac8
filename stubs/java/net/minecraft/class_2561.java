// Stand-in for Minecraft's Text (class_2561) and its JSON serialization (class_2562).
package net.minecraft;

import com.google.gson.*;
import com.mojang.brigadier.Message;

public interface class_2561 extends Message {
    String getString();
    static class_5250 method_43470(String text) { return new class_5250(text, null); }
    static class_5250 method_43471(String key) { return new class_5250(null, key); }
    static class_5250 method_43469(String key, Object... args) { return new class_5250(null, key, args); }
    class class_2562 {
        public static String method_10867(class_2561 text, class_7225.class_7874 registries) { return toJson(text).toString(); }
        public static class_5250 method_10877(String json, class_7225.class_7874 registries) { return fromJson(JsonParser.parseString(json)); }
        static JsonElement toJson(class_2561 text) {
            class_5250 t = (class_5250) text;
            JsonObject o = new JsonObject();
            JsonArray with = new JsonArray(), extra = new JsonArray();
            o.addProperty(t.key == null ? "text" : "translate", t.key == null ? t.literal : t.key);
            for (Object a : t.args) with.add(a instanceof class_2561 at ? toJson(at) : new JsonPrimitive(String.valueOf(a)));
            t.siblings.forEach(x -> extra.add(toJson(x)));
            if (!with.isEmpty()) o.add("with", with);
            if (!extra.isEmpty()) o.add("extra", extra);
            return o;
        }
        static class_5250 fromJson(JsonElement e) {
            if (e.isJsonPrimitive()) return method_43470(e.getAsString());
            JsonObject o = e.getAsJsonObject();
            JsonArray with = o.has("with") ? o.getAsJsonArray("with") : new JsonArray();
            Object[] args = with.asList().stream().map(a -> a.isJsonPrimitive() ? a.getAsString() : fromJson(a)).toArray();
            class_5250 t = o.has("translate") ? method_43469(o.get("translate").getAsString(), args) : method_43470(o.get("text").getAsString());
            if (o.has("extra")) o.getAsJsonArray("extra").forEach(x -> t.method_10852(fromJson(x)));
            return t;
        }
    }
}
