// Stand-in for Minecraft's AdvancementFrame (class_189).
package net.minecraft;

import java.util.List;

public enum class_189 {
    field_1254, field_1250, field_1249;

    private static final List<String> NAMES = List.of("task", "challenge", "goal");

    static class_189 byName(String name) {
        return values()[Math.max(0, NAMES.indexOf(name))];
    }

    public class_2561 method_830() {
        return class_2561.method_43471("advancements.toast." + NAMES.get(ordinal()));
    }
}
