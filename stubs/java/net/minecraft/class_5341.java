// Stand-in for Minecraft's LootCondition (class_5341).
package net.minecraft;
public interface class_5341 extends java.util.function.Predicate<class_47> {
    com.mojang.serialization.Codec<class_5341> CODEC = class_7923.field_41135.method_39673().dispatch("condition", class_5341::method_29325, class_5342::codec);
    class_5342 method_29325();
    default java.util.Set<class_169<?>> method_293() { return java.util.Set.of(); }
}
