// DynamicOps over absops' data trees, used to convert them from and to JSON and NBT.
package brisavo.absops.convert;

import brisavo.absops.GenericBoolean;
import brisavo.absops.GenericByte;
import brisavo.absops.GenericCompound;
import brisavo.absops.GenericDouble;
import brisavo.absops.GenericFloat;
import brisavo.absops.GenericInt;
import brisavo.absops.GenericList;
import brisavo.absops.GenericLong;
import brisavo.absops.GenericShort;
import brisavo.absops.GenericString;
import brisavo.absops.lib.GenericElement;
import brisavo.absops.lib.GenericNumber;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.stream.IntStream;
import java.util.stream.Stream;

public final class GenericOps implements DynamicOps<GenericElement<?, ?>> {
    public static final GenericOps INSTANCE = new GenericOps();
    private static final GenericElement<?, ?> EMPTY = new GenericCompound();

    public GenericElement<?, ?> empty() { return EMPTY; }

    public <U> U convertTo(DynamicOps<U> out, GenericElement<?, ?> input) {
        if (input == EMPTY) return out.empty();
        if (input instanceof GenericCompound) return convertMap(out, input);
        if (input instanceof GenericList<?, ?> l) return l.kind == 11 && l.get().stream().allMatch(e -> e instanceof GenericNumber)
                ? out.createIntList(l.get().stream().mapToInt(e -> ((Number) e.get()).intValue())) : convertList(out, input);
        Object v = input.get();
        if (v instanceof Boolean b) return out.createBoolean(b);
        return v instanceof Number n ? out.createNumeric(n) : out.createString((String) v);
    }

    public GenericElement<?, ?> createNumeric(Number i) {
        if (i instanceof Byte n) return new GenericByte(n);
        if (i instanceof Short n) return new GenericShort(n);
        if (i instanceof Integer n) return new GenericInt(n);
        if (i instanceof Long n) return new GenericLong(n);
        if (i instanceof Float n) return new GenericFloat(n);
        return new GenericDouble(i.doubleValue());
    }

    public DataResult<Number> getNumberValue(GenericElement<?, ?> input) {
        if (input instanceof GenericBoolean b) return DataResult.success(b.get() ? 1 : 0);
        return input instanceof GenericNumber<?, ?> n ? DataResult.success(n.get()) : DataResult.error(() -> "Not a number");
    }

    public GenericElement<?, ?> createBoolean(boolean value) { return new GenericBoolean(value); }
    public DataResult<String> getStringValue(GenericElement<?, ?> input) { return input instanceof GenericString s ? DataResult.success(s.get()) : DataResult.error(() -> "Not a string"); }
    public GenericElement<?, ?> createString(String value) { return new GenericString(value); }
    public GenericElement<?, ?> createList(Stream<GenericElement<?, ?>> input) { return list(input, 9); }
    public GenericElement<?, ?> createIntList(IntStream input) { return list(input.mapToObj(GenericInt::new), 11); }

    public DataResult<Stream<Pair<GenericElement<?, ?>, GenericElement<?, ?>>>> getMapValues(GenericElement<?, ?> input) {
        if (!(input instanceof GenericCompound c)) return DataResult.error(() -> "Not a map");
        return DataResult.success(c.get().entrySet().stream().map(e -> Pair.of(createString(e.getKey()), e.getValue())));
    }

    public GenericElement<?, ?> createMap(Stream<Pair<GenericElement<?, ?>, GenericElement<?, ?>>> map) {
        GenericCompound out = new GenericCompound();
        map.forEach(p -> out.put((String) p.getFirst().get(), p.getSecond() == EMPTY ? null : p.getSecond()));
        return out;
    }

    public DataResult<Stream<GenericElement<?, ?>>> getStream(GenericElement<?, ?> input) {
        return input instanceof GenericList<?, ?> l ? DataResult.success(l.get().stream().map(e -> e)) : DataResult.error(() -> "Not a list");
    }

    private static GenericElement<?, ?> list(Stream<? extends GenericElement<?, ?>> input, int kind) {
        GenericList<GenericElement<?, ?>, ?> out = new GenericList<>(kind);
        input.forEach(out.get()::add);
        return out;
    }
}
