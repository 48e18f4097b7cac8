// Stand-in for Minecraft's AttributeContainer (class_5131).
package net.minecraft;
/**
 * Reports only max health and movement speed, at their defaults; Minecraft tracks each entity's
 * own attributes.
 */
public class class_5131 {
    public boolean method_45331(class_6880<class_1320> a) { return java.util.Set.of(class_5134.field_23716, class_5134.field_23719).contains(a); }
    public double method_26852(class_6880<class_1320> a) { return a.comp_349().d(); }
}
