// Stand-in for DataFixerUpper's JsonOps (gson trees).
package com.mojang.serialization;
import com.google.gson.*;
import com.mojang.datafixers.util.Pair;
import java.util.stream.Stream;
public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();
    public JsonElement empty() { return JsonNull.INSTANCE; }
    public <U> U convertTo(DynamicOps<U> o, JsonElement i) {
        if (i instanceof JsonObject) return convertMap(o, i);
        if (i instanceof JsonArray) return convertList(o, i);
        if (!(i instanceof JsonPrimitive p)) return o.empty();
        if (p.isString()) return o.createString(p.getAsString());
        if (p.isBoolean()) return o.createBoolean(p.getAsBoolean());
        // Chooses double by the text and otherwise int or long; DataFixerUpper reads a BigDecimal
        // and picks the narrowest type, so 1.0 and 5 come out as bytes there and 1.5 as a float,
        // but here 1.0 and 1.5 are doubles and 5 an int.
        if (p.getAsString().matches(".*[.eE].*")) return o.createNumeric(p.getAsDouble());
        long l = p.getAsLong();
        return o.createNumeric(l == (int) l ? (Number) (int) l : l);
    }
    public DataResult<Number> getNumberValue(JsonElement i) { return i instanceof JsonPrimitive p && (p.isNumber() || p.isBoolean()) ? DataResult.success(p.isNumber() ? p.getAsNumber() : p.getAsBoolean() ? 1 : 0) : DataResult.error(() -> "Not a number: " + i); }
    public JsonElement createNumeric(Number i) { return new JsonPrimitive(i); }
    public JsonElement createBoolean(boolean v) { return new JsonPrimitive(v); }
    public DataResult<String> getStringValue(JsonElement i) { return i instanceof JsonPrimitive p && p.isString() ? DataResult.success(p.getAsString()) : DataResult.error(() -> "Not a string: " + i); }
    public JsonElement createString(String v) { return new JsonPrimitive(v); }
    public DataResult<Stream<Pair<JsonElement, JsonElement>>> getMapValues(JsonElement i) { return i instanceof JsonObject o ? DataResult.success(o.entrySet().stream().map(e -> Pair.of(new JsonPrimitive(e.getKey()), e.getValue()))) : DataResult.error(() -> "Not a JSON object: " + i); }
    public JsonElement createMap(Stream<Pair<JsonElement, JsonElement>> m) {
        var o = new JsonObject();
        m.forEach(p -> o.add(p.getFirst().getAsString(), p.getSecond()));
        return o;
    }
    public DataResult<Stream<JsonElement>> getStream(JsonElement i) { return i instanceof JsonArray a ? DataResult.success(a.asList().stream()) : DataResult.error(() -> "Not a json array: " + i); }
    public JsonElement createList(Stream<JsonElement> i) {
        var a = new JsonArray();
        i.forEach(a::add);
        return a;
    }
}
