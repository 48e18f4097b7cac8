// Stand-in for owo's NbtSerializer.
package io.wispforest.owo.serialization.format.nbt;
import net.minecraft.*;
public class NbtSerializer extends io.wispforest.endec.Serializer<class_2520> {
    NbtSerializer() { super(class_2509.field_11560); }
    public static NbtSerializer of() { return new NbtSerializer(); }
}
