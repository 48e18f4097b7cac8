// Stand-in for owo config's ConfigWrapper: the model's fields as options, saved to config/<name>.json5 with Jankson.
package io.wispforest.owo.config;

import blue.endless.jankson.*;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public abstract class ConfigWrapper<C> {
    private final Path file;
    private final Jankson jankson;
    private final Map<Option.Key, Option<?>> options = new LinkedHashMap<>();

    protected ConfigWrapper(Class<C> model) {
        this(model, b -> {});
    }

    protected ConfigWrapper(Class<C> model, Consumer<Jankson.Builder> janksonBuilder) {
        file = net.fabricmc.loader.api.FabricLoader.getInstance().getConfigDir().resolve(model.getAnnotation(io.wispforest.owo.config.annotation.Config.class).name() + ".json5");
        Jankson.Builder builder = Jankson.builder();
        janksonBuilder.accept(builder);
        jankson = builder.build();
        try {
            C defaults = model.getDeclaredConstructor().newInstance();
            for (Field f : model.getFields()) options.put(new Option.Key(f.getName()), new Option<>(f, f.get(defaults), this));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    protected <T> Option<T> optionForKey(Option.Key key) { return (Option<T>) options.get(key); }

    public void save() {
        JsonObject obj = new JsonObject();
        options.forEach((k, o) -> obj.put(k.path(), jankson.toJson(o.value())));
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, obj.toJson(JsonGrammar.JSON5));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public void load() {
        try {
            JsonObject obj = Files.exists(file) ? jankson.load(Files.readString(file)) : new JsonObject();
            options.forEach((k, o) -> {
                if (obj.get(k.path()) instanceof JsonPrimitive p) o.put(convert(p.getValue(), o.type));
            });
        } catch (Exception e) {
            System.err.println("config: could not read " + file + ": " + e);
        }
        save();
    }

    private static Object convert(Object v, Class<?> type) {
        if (type == boolean.class || !(v instanceof Number n)) return type == boolean.class && v instanceof Boolean ? v : null;
        return type == int.class ? (n.longValue() == n.intValue() ? (Object) n.intValue() : null) : (Object) n.longValue();
    }
}
