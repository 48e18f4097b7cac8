// Stand-in for owo's NbtDeserializer.
package io.wispforest.owo.serialization.format.nbt;
import net.minecraft.*;
public class NbtDeserializer extends io.wispforest.endec.Deserializer<class_2520> {
    NbtDeserializer(class_2520 v) { super(class_2509.field_11560, v); }
    public static NbtDeserializer of(class_2520 v) { return new NbtDeserializer(v); }
}
