// Stand-in for Minecraft's AttributeContainer (class_5131): the attributes an entity has, at their base values.
package net.minecraft;

import java.util.Set;

public class class_5131 {
    private final Set<class_6880<class_1320>> attributes = Set.of(class_5134.field_23716, class_5134.field_23719);
    public boolean method_45331(class_6880<class_1320> attribute) { return attributes.contains(attribute); }
    public double method_26852(class_6880<class_1320> attribute) { return attribute.comp_349().fallback(); }
}
