// Stand-in for absops' GenericElement: a node of a format-neutral data tree (T its Java value, S its NBT kind).
package brisavo.absops.lib;
import brisavo.absops.convert.GenericOps;
import java.util.Objects;
import java.util.function.Function;
public abstract class GenericElement<T, S> {
    public abstract T get();
    public com.google.gson.JsonElement json() { return GenericOps.INSTANCE.convertTo(com.mojang.serialization.JsonOps.INSTANCE, this); }
    public net.minecraft.class_2520 nbt() { return GenericOps.INSTANCE.convertTo(net.minecraft.class_2509.field_11560, this); }
    public GenericElement<?, ?> map(Function<? super GenericElement<?, ?>, ? extends GenericElement<?, ?>> f) { return f.apply(this); }
    public boolean equals(Object o) { return o != null && o.getClass() == getClass() && Objects.equals(((GenericElement<?, ?>) o).get(), get()); }
    public int hashCode() { return Objects.hashCode(get()); }
}
