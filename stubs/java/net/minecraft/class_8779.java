// Stand-in for Minecraft's AdvancementEntry (class_8779).
package net.minecraft;
public record class_8779(class_2960 comp_1919, class_161 comp_1920) {
    public boolean equals(Object o) { return o instanceof class_8779 e && e.comp_1919.equals(comp_1919); }
    public int hashCode() { return comp_1919.hashCode(); }
}
