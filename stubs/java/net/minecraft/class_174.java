// Stand-in for Minecraft's Criteria (class_174), with the impossible criterion and the vanilla predicate types.
package net.minecraft;
import com.mojang.serialization.Codec;
public class class_174 {
    public static void method_49328() {
        class_2378.method_10230(class_7923.field_47496, class_2960.method_60656("impossible"), new class_4558<class_4558.class_8788>() {
            public Codec<class_4558.class_8788> method_54937() { return Codec.unit(java.util.Optional::empty); }
        });
        class_2378.method_10230(class_7923.field_41135, class_2960.method_60656("entity_properties"), class_5342.field_25242);
        class_2378.method_10230(class_7923.field_45732, class_2960.method_60656("player"), class_4553.CODEC);
    }
}
