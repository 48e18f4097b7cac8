// Stand-in for absops' GenericAttributes.
package brisavo.absops.convert.endec;

import io.wispforest.endec.SerializationAttribute;

public final class GenericAttributes {
    public static final SerializationAttribute.Marker PATCH_NBT = SerializationAttribute.marker("absops:patch_nbt");
}
