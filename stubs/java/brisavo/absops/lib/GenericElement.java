// Stand-in for absops' GenericElement: a node of a format-neutral data tree (T its Java value, S its NBT kind).
package brisavo.absops.lib;

import brisavo.absops.convert.GenericOps;

import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;

import java.util.Objects;
import java.util.function.Function;

import net.minecraft.class_2509;
import net.minecraft.class_2520;

public abstract class GenericElement<T, S> {
    public abstract T get();
    public JsonElement json() { return GenericOps.INSTANCE.convertTo(JsonOps.INSTANCE, this); }
    public class_2520 nbt() { return GenericOps.INSTANCE.convertTo(class_2509.field_11560, this); }
    public GenericElement<?, ?> map(Function<? super GenericElement<?, ?>, ? extends GenericElement<?, ?>> f) { return f.apply(this); }
    public boolean equals(Object o) { return o != null && o.getClass() == getClass() && Objects.equals(((GenericElement<?, ?>) o).get(), get()); }
    public int hashCode() { return Objects.hashCode(get()); }
}
