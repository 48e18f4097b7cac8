// Stand-in for owo config's ConfigWrapper: the model's fields as options, saved to config/<name>.json5 with Jankson.
package io.wispforest.owo.config;
import blue.endless.jankson.*;
import java.nio.file.*;
import java.util.*;
public abstract class ConfigWrapper<C> {
    Path file;
    Jankson j;
    Map<Option.Key, Option> m = new LinkedHashMap<>();
    protected ConfigWrapper(Class<C> model) { this(model, b -> {}); }
    protected ConfigWrapper(Class<C> model, java.util.function.Consumer<Jankson.Builder> jb) {
        file = net.fabricmc.loader.api.FabricLoader.getInstance().getConfigDir().resolve(model.getAnnotation(io.wispforest.owo.config.annotation.Config.class).name() + ".json5");
        var b = Jankson.builder();
        jb.accept(b);
        j = b.build();
        try {
            var d = model.getDeclaredConstructor().newInstance();
            for (var f : model.getFields()) m.put(new Option.Key(f.getName()), new Option<>(f, f.get(d), this));
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
    protected <T> Option<T> optionForKey(Option.Key k) { return m.get(k); }
    public void save() {
        var o = new JsonObject();
        m.forEach((k, v) -> o.put(k.path(), j.toJson(v.value())));
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, o.toJson(JsonGrammar.JSON5));
        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
    }
    public void load() {
        try {
            var o = Files.exists(file) ? j.load(Files.readString(file)) : new JsonObject();
            // Only primitive JSON values are read back, one per public model field; owo's
            // ConfigWrapper also loads nested sections and collection options.
            m.forEach((k, v) -> { if (o.get(k.path()) instanceof JsonPrimitive p) v.put(p.getValue()); });
        } catch (Exception e) { System.err.println("config: could not read " + file + ": " + e); }
        save();
    }
}
