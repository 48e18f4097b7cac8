// Host of the stand-in game: reads fabric.mod.json files from the classpath and runs their entrypoints.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.*;

public final class Loader {
    private static final Map<String, String> METHODS = Map.of("main", "onInitialize", "emi", "register");
    private static final List<JsonObject> MODS = new ArrayList<>();
    private static final Set<String> IDS = new HashSet<>(List.of("minecraft", "java", "fabricloader"));
    private static final Set<String> COMPONENTS = new HashSet<>();

    static {
        try {
            for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
                JsonObject mod = JsonParser.parseReader(new InputStreamReader(url.openStream(), "UTF-8")).getAsJsonObject();
                MODS.add(mod);
                IDS.add(mod.get("id").getAsString());
                JsonObject custom = mod.getAsJsonObject("custom");
                if (custom != null && custom.has("cardinal-components")) custom.getAsJsonArray("cardinal-components").forEach(e -> COMPONENTS.add(e.getAsString()));
            }
        } catch (java.io.IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        for (String extra : System.getProperty("host.mods", "").split(",")) if (!extra.isBlank()) IDS.add(extra.strip());
    }

    public static Set<String> mods() {
        return IDS;
    }

    public static Set<String> componentIds() {
        return COMPONENTS;
    }

    /** Runs every mod's entrypoints of this kind: a class (its instance method for the kind) or Class::staticMethod. */
    public static void run(String kind, Object... args) {
        for (JsonObject mod : MODS) {
            JsonObject points = mod.getAsJsonObject("entrypoints");
            if (points == null || !points.has(kind)) continue;
            for (JsonElement e : points.getAsJsonArray(kind)) {
                String[] value = (e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString()).split("::");
                try {
                    Class<?> type = Class.forName(value[0]);
                    Object target = value.length == 1 ? type.getDeclaredConstructor().newInstance() : null;
                    String name = value.length == 1 ? METHODS.get(kind) : value[1];
                    for (Method m : type.getMethods()) {
                        if (m.getName().equals(name) && m.getParameterCount() == args.length && Modifier.isStatic(m.getModifiers()) == (target == null)) m.invoke(target, args);
                    }
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException("entrypoint " + kind + " " + String.join("::", value) + " failed", ex);
                }
            }
        }
    }
}
