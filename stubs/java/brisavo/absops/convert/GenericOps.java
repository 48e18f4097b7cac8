// DynamicOps over absops' data trees, used to convert them from and to JSON and NBT.
package brisavo.absops.convert;
import brisavo.absops.*;
import brisavo.absops.lib.*;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.*;
import java.util.stream.*;
public final class GenericOps implements DynamicOps<GenericElement<?, ?>> {
    public static final GenericOps INSTANCE = new GenericOps();
    static final GenericElement<?, ?> EMPTY = new GenericCompound();
    public GenericElement<?, ?> empty() { return EMPTY; }
    public <U> U convertTo(DynamicOps<U> o, GenericElement<?, ?> i) {
        if (i == EMPTY) return o.empty();
        if (i instanceof GenericCompound) return convertMap(o, i);
        if (i instanceof GenericList<?, ?> l) return l.kind == 11 && l.get().stream().allMatch(e -> e instanceof GenericNumber) ? o.createIntList(l.get().stream().mapToInt(e -> ((Number) e.get()).intValue())) : convertList(o, i);
        Object v = i.get();
        return v instanceof Boolean b ? o.createBoolean(b) : v instanceof Number n ? o.createNumeric(n) : o.createString((String) v);
    }
    public GenericElement<?, ?> createNumeric(Number i) {
        return i instanceof Byte n ? new GenericByte(n) : i instanceof Short n ? new GenericShort(n) : i instanceof Integer n ? new GenericInt(n) : i instanceof Long n ? new GenericLong(n) : i instanceof Float n ? new GenericFloat(n) : new GenericDouble(i.doubleValue());
    }
    static <R> DataResult<R> r(Object o, String s) { return o != null ? DataResult.success((R) o) : DataResult.error(() -> "Not a " + s); }
    public DataResult<Number> getNumberValue(GenericElement<?, ?> i) { return r(i instanceof GenericNumber<?, ?> n ? n.get() : null, "number"); }
    public GenericElement<?, ?> createBoolean(boolean v) { return new GenericBoolean(v); }
    public DataResult<String> getStringValue(GenericElement<?, ?> i) { return r(i instanceof GenericString s ? s.get() : null, "string"); }
    public GenericElement<?, ?> createString(String v) { return new GenericString(v); }
    public GenericElement<?, ?> createList(Stream<GenericElement<?, ?>> i) { return list(i, 9); }
    public GenericElement<?, ?> createIntList(IntStream i) { return list(i.mapToObj(GenericInt::new), 11); }
    public DataResult<Stream<Pair<GenericElement<?, ?>, GenericElement<?, ?>>>> getMapValues(GenericElement<?, ?> i) { return r(i instanceof GenericCompound c ? c.get().entrySet().stream().map(e -> Pair.of(createString(e.getKey()), e.getValue())) : null, "map"); }
    public GenericElement<?, ?> createMap(Stream<Pair<GenericElement<?, ?>, GenericElement<?, ?>>> m) {
        var o = new GenericCompound();
        m.forEach(p -> o.put((String) p.getFirst().get(), p.getSecond() == EMPTY ? null : p.getSecond()));
        return o;
    }
    public DataResult<Stream<GenericElement<?, ?>>> getStream(GenericElement<?, ?> i) { return r(i instanceof GenericList<?, ?> l ? l.get().stream() : null, "list"); }
    static GenericElement<?, ?> list(Stream<? extends GenericElement<?, ?>> i, int k) {
        GenericList<GenericElement<?, ?>, ?> o = new GenericList<>(k);
        i.forEach(o.get()::add);
        return o;
    }
}
