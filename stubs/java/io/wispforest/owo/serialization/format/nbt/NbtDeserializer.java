// Stand-in for owo's NbtDeserializer.
package io.wispforest.owo.serialization.format.nbt;

import io.wispforest.endec.Deserializer;

import net.minecraft.class_2509;
import net.minecraft.class_2520;

public class NbtDeserializer extends Deserializer<class_2520> {
    protected NbtDeserializer(class_2520 value) { super(class_2509.field_11560, value); }
    public static NbtDeserializer of(class_2520 value) { return new NbtDeserializer(value); }
}
