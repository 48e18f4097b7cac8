// Stand-in for absops' GenericString.
package brisavo.absops;

import brisavo.absops.lib.GenericElement;

import net.minecraft.class_2519;

public final class GenericString extends GenericElement<String, class_2519> {
    private final String value;

    public GenericString(String value) { this.value = value; }
    public String get() { return value; }
}
