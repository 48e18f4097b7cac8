// Stand-in for absops' GenericAttributes.
package brisavo.absops.convert.endec;
public final class GenericAttributes {
    public static final io.wispforest.endec.SerializationAttribute.Marker PATCH_NBT = io.wispforest.endec.SerializationAttribute.marker("absops:patch_nbt");
}
