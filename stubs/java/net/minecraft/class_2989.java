// Stand-in for Minecraft's ServerAdvancementLoader (class_2989): loads data/<ns>/advancement/*.json from the classpath.
package net.minecraft;
import java.util.*;
public class class_2989 {
    Map<class_2960, class_8779> a = new LinkedHashMap<>();
    public class_2989(class_7225.class_7874 r) {
        var ops = r.method_57093(com.mojang.serialization.JsonOps.INSTANCE);
        host.Resources.list("data/", ".json").forEach((p, t) -> {
            var s = p.split("/", 4);
            if (s.length < 4 || !s[2].equals("advancement")) return;
            var i = class_2960.method_60655(s[1], s[3].substring(0, s[3].length() - 5));
            var o = com.google.gson.JsonParser.parseString(t).getAsJsonObject();
            // Only display and criteria are read: parent, rewards and requirements are dropped,
            // the frame is always the same, and description, icon, announce_to_chat and hidden are
            // ignored, all of which Minecraft reads.
            var b = new class_161.class_162();
            var d = o.getAsJsonObject("display");
            if (d != null) b.method_693(new class_185(null, class_2561.class_2562.method_10877(d.get("title").toString(), null), null, null, class_189.field_1254, !d.has("show_toast") || d.get("show_toast").getAsBoolean(), false, false));
            o.getAsJsonObject("criteria").entrySet().forEach(e -> b.method_705(e.getKey(), class_175.field_47188.parse(ops, e.getValue()).getOrThrow()));
            a.put(i, b.method_695(i));
        });
    }
    public class_8779 method_12896(class_2960 i) { return a.get(i); }
    public Collection<class_8779> method_12893() { return a.values(); }
    public class_163 method_53647() { return new class_163(); }
}
