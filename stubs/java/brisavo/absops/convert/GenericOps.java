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
    private static final GenericElement<?, ?> EMPTY = new GenericElement<Void, Void>() {
        public Void get() { return null; }
    };

    public GenericElement<?, ?> empty() { return EMPTY; }

    public <U> U convertTo(DynamicOps<U> out, GenericElement<?, ?> input) {
        if (input == EMPTY) return out.empty();
        if (input instanceof GenericCompound) return convertMap(out, input);
        if (input instanceof GenericList<?, ?> l) return l.kind == 11 && l.get().stream().allMatch(e -> e instanceof GenericNumber)
                ? out.createIntList(l.get().stream().mapToInt(e -> ((Number) e.get()).intValue())) : convertList(out, input);
        Object v = input.get();
        if (input instanceof GenericBoolean) return out.createBoolean((Boolean) v);
        if (v instanceof Byte n) return out.createByte(n);
        if (v instanceof Short n) return out.createShort(n);
        if (v instanceof Integer n) return out.createInt(n);
        if (v instanceof Long n) return out.createLong(n);
        if (v instanceof Float n) return out.createFloat(n);
        if (v instanceof Double n) return out.createDouble(n);
        return out.createString((String) v);
    }

    public DataResult<Number> getNumberValue(GenericElement<?, ?> input) {
        if (input instanceof GenericNumber<?, ?> n) return DataResult.success(n.get());
        if (input instanceof GenericBoolean b) return DataResult.success(b.get() ? 1 : 0);
        return DataResult.error(() -> "Not a number: " + input);
    }

    public GenericElement<?, ?> createNumeric(Number i) {
        String s = i.toString();
        if (i instanceof Float || i instanceof Double || s.contains(".") || s.contains("e") || s.contains("E")) return createDouble(i.doubleValue());
        return i.longValue() == i.intValue() ? createInt(i.intValue()) : createLong(i.longValue());
    }

    public GenericElement<?, ?> createByte(byte value) { return new GenericByte(value); }

    public GenericElement<?, ?> createShort(short value) { return new GenericShort(value); }

    public GenericElement<?, ?> createInt(int value) { return new GenericInt(value); }

    public GenericElement<?, ?> createLong(long value) { return new GenericLong(value); }

    public GenericElement<?, ?> createFloat(float value) { return new GenericFloat(value); }

    public GenericElement<?, ?> createDouble(double value) { return new GenericDouble(value); }

    public GenericElement<?, ?> createBoolean(boolean value) { return new GenericBoolean(value); }

    public DataResult<Boolean> getBooleanValue(GenericElement<?, ?> input) {
        return input instanceof GenericBoolean b ? DataResult.success(b.get()) : getNumberValue(input).map(n -> n.byteValue() != 0);
    }

    public DataResult<String> getStringValue(GenericElement<?, ?> input) {
        return input instanceof GenericString s ? DataResult.success(s.get()) : DataResult.error(() -> "Not a string: " + input);
    }

    public GenericElement<?, ?> createString(String value) { return new GenericString(value); }

    public DataResult<Stream<Pair<GenericElement<?, ?>, GenericElement<?, ?>>>> getMapValues(GenericElement<?, ?> input) {
        if (!(input instanceof GenericCompound c)) return DataResult.error(() -> "Not a map: " + input);
        return DataResult.success(c.get().entrySet().stream().map(e -> Pair.of(createString(e.getKey()), e.getValue())));
    }

    public GenericElement<?, ?> createMap(Stream<Pair<GenericElement<?, ?>, GenericElement<?, ?>>> map) {
        GenericCompound out = new GenericCompound();
        map.forEach(p -> out.put((String) p.getFirst().get(), p.getSecond() == EMPTY ? null : p.getSecond()));
        return out;
    }

    public DataResult<Stream<GenericElement<?, ?>>> getStream(GenericElement<?, ?> input) {
        if (!(input instanceof GenericList<?, ?> l)) return DataResult.error(() -> "Not a list: " + input);
        return DataResult.success(l.get().stream().map(e -> e));
    }

    public GenericElement<?, ?> createList(Stream<GenericElement<?, ?>> input) { return list(input, 9); }

    public GenericElement<?, ?> createIntList(IntStream input) { return list(input.mapToObj(GenericInt::new), 11); }

    private static GenericElement<?, ?> list(Stream<? extends GenericElement<?, ?>> input, int kind) {
        GenericList<GenericElement<?, ?>, ?> out = new GenericList<>(kind);
        input.forEach(out::add);
        return out;
    }
}
