// Stand-in for Minecraft's Registries (class_7923): the static registries, held in the root registry.
package net.minecraft;

public interface class_7923 {
    class_2370<class_2378<?>> field_41167 = new class_2370<>(class_7924.k("root"), null);
    class_2378<class_1792> field_41178 = create("item");
    class_2378<class_2248> field_41175 = create("block");
    class_2378<class_1299<?>> field_41177 = create("entity_type");
    class_2378<class_3448<?>> field_41193 = create("stat_type");
    class_2378<class_2960> field_41183 = create("custom_stat");
    class_2378<class_1320> field_41190 = create("attribute");
    class_2378<class_2394> field_41180 = create("particle_type");
    class_2378<class_3414> field_41172 = create("sound_event");
    class_2378<class_9331<?>> field_49658 = create("data_component_type");
    class_2378<class_179<?>> field_47496 = create("trigger_type");
    class_2378<class_5342> field_41135 = create("loot_condition_type");
    class_2378<class_1865<?>> field_41189 = create("recipe_serializer");
    class_2378<com.mojang.serialization.MapCodec<? extends class_7376>> field_45732 = create("entity_sub_predicate_type");
    class_2378<class_9360.class_9361<?>> field_49911 = create("item_sub_predicate_type");
    /**
     * Starts each registry empty and takes no initializer, unlike Minecraft's create.
     */
    static <T> class_2378<T> create(String id) { return class_2378.method_10230(field_41167, class_2960.method_60656(id), new class_2370<T>(class_7924.k(id), null)); }
    static void freeze() {
        class_174.method_49328();
        for (var n : "1802 2246 1299 3468 5134 2398 3417 9334".split(" ")) try { Class.forName("net.minecraft.class_" + n); } catch (ClassNotFoundException e) {}
        field_41167.method_10220().forEach(class_2378::method_40295);
        field_41167.method_40295();
    }
}
