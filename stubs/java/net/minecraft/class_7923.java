// Stand-in for Minecraft's Registries (class_7923): the static registries, held in the root registry.
package net.minecraft;

import com.mojang.serialization.Lifecycle;
import com.mojang.serialization.MapCodec;

public class class_7923 {
    public static final class_2370<class_2378<?>> field_41167 = new class_2370<>(class_5321.method_29180(class_2960.method_60656("root")), Lifecycle.stable());
    public static final class_2378<class_1792> field_41178 = create("item");
    public static final class_2378<class_2248> field_41175 = create("block");
    public static final class_2378<class_1299<?>> field_41177 = create("entity_type");
    public static final class_2378<class_3448<?>> field_41193 = create("stat_type");
    public static final class_2378<class_2960> field_41183 = create("custom_stat");
    public static final class_2378<class_1320> field_41190 = create("attribute");
    public static final class_2378<class_2396<?>> field_41180 = create("particle_type");
    public static final class_2378<class_3414> field_41172 = create("sound_event");
    public static final class_2378<class_9331<?>> field_49658 = create("data_component_type");
    public static final class_2378<class_179<?>> field_47496 = create("trigger_type");
    public static final class_2378<class_5342> field_41135 = create("loot_condition_type");
    public static final class_2378<class_1865<?>> field_41189 = create("recipe_serializer");
    public static final class_2378<MapCodec<? extends class_7376>> field_45732 = create("entity_sub_predicate_type");
    public static final class_2378<class_9360.class_9361<?>> field_49911 = create("item_sub_predicate_type");
    static {
        class_174.method_49328();
    }
    private static <T> class_2378<T> create(String id) {
        class_2370<T> reg = new class_2370<>(class_5321.method_29180(class_2960.method_60656(id)), Lifecycle.stable());
        return class_2378.method_10230(field_41167, reg.method_30517().method_29177(), reg);
    }
    public static void freeze() {
        for (String name : new String[] {"class_1802", "class_2246", "class_1299", "class_3468", "class_5134", "class_2398", "class_3417", "class_9334"}) {
            try {
                Class.forName("net.minecraft." + name);
            } catch (ClassNotFoundException e) {
            }
        }
        field_41167.forEach(class_2378::method_40295);
        field_41167.method_40295();
    }
}
