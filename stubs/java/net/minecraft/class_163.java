// Stand-in for Minecraft's AdvancementManager (class_163).
package net.minecraft;

import java.util.*;

public class class_163 {
    private final Map<class_2960, class_8781> advancements = new HashMap<>();

    public void method_53696(Collection<class_8779> entries) {
        List<class_8779> left = new ArrayList<>(entries);
        while (left.removeIf(e -> {
            Optional<class_2960> parentId = e.comp_1920().comp_1912();
            if (parentId.isPresent() && !advancements.containsKey(parentId.get())) return false;
            class_8781 p = new class_8781(e, parentId.map(advancements::get).orElse(null));
            parentId.ifPresent(id -> advancements.get(id).method_53650(p));
            advancements.put(e.comp_1919(), p);
            return true;
        }));
    }

    public class_8781 method_53694(class_8779 entry) { return advancements.get(entry.comp_1919()); }
}
