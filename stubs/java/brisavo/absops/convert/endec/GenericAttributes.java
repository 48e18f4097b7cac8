// Stand-in for absops' GenericAttributes.
package brisavo.absops.convert.endec;

import io.wispforest.endec.SerializationAttribute;

public final class GenericAttributes {
    // When present, NBT keeps the exact number and array types of a tree.
    public static final SerializationAttribute.Marker PATCH_NBT = SerializationAttribute.marker("absops:patch_nbt");
}
