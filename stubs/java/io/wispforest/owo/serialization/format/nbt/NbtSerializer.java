// Stand-in for owo's NbtSerializer.
package io.wispforest.owo.serialization.format.nbt;

import io.wispforest.endec.Serializer;

import net.minecraft.class_2509;
import net.minecraft.class_2520;

public class NbtSerializer extends Serializer<class_2520> {
    protected NbtSerializer() { super(class_2509.field_11560); }
    public static NbtSerializer of() { return new NbtSerializer(); }
}
