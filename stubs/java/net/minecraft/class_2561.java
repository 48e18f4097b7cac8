// Stand-in for Minecraft's Text (class_2561) and its JSON serialization (class_2562).
package net.minecraft;

import com.google.gson.*;

public interface class_2561 extends com.mojang.brigadier.Message {
    String getString();
    static class_5250 method_43470(String s) { return new class_5250(s, null); }
    static class_5250 method_43471(String k) { return new class_5250(null, k); }
    static class_5250 method_43469(String k, Object... a) { return new class_5250(null, k, a); }
    class class_2562 {
        public static String method_10867(class_2561 t, class_7225.class_7874 r) { return json(t).toString(); }
        public static class_5250 method_10877(String j, class_7225.class_7874 r) { return text(JsonParser.parseString(j)); }
        static JsonElement json(class_2561 x) {
            var t = (class_5250) x;
            var o = new JsonObject();
            JsonArray w = new JsonArray(), e = new JsonArray();
            o.addProperty(t.key == null ? "text" : "translate", t.key == null ? t.literal : t.key);
            for (var a : t.args) w.add(a instanceof class_2561 at ? json(at) : new JsonPrimitive("" + a));
            t.siblings.forEach(s -> e.add(json(s)));
            if (!w.isEmpty()) o.add("with", w);
            if (!e.isEmpty()) o.add("extra", e);
            return o;
        }
        /**
         * A JSON array throws here; Minecraft reads it as the first text with the rest appended.
         */
        static class_5250 text(JsonElement e) {
            if (e.isJsonPrimitive()) return method_43470(e.getAsString());
            var o = e.getAsJsonObject();
            var t = o.has("translate") ? method_43469(o.get("translate").getAsString(), (o.has("with") ? o.getAsJsonArray("with") : new JsonArray()).asList().stream().map(a -> a.isJsonPrimitive() ? a.getAsString() : text(a)).toArray()) : method_43470(o.get("text").getAsString());
            if (o.has("extra")) o.getAsJsonArray("extra").forEach(x -> t.method_10852(text(x)));
            return t;
        }
    }
}
