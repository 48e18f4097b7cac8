// Stand-in for Minecraft's AbstractCriterion (class_4558).
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public abstract class class_4558<T extends class_4558.class_8788> implements class_179<T> {
    private final Map<class_2985, Set<class_179.class_180<T>>> progressions = new IdentityHashMap<>();

    public final void method_792(class_2985 tracker, class_179.class_180<T> container) {
        progressions.computeIfAbsent(tracker, t -> new HashSet<>()).add(container);
    }

    public final void method_793(class_2985 tracker, class_179.class_180<T> container) {
        progressions.getOrDefault(tracker, new HashSet<>()).remove(container);
    }

    public final void method_791(class_2985 tracker) {
        progressions.remove(tracker);
    }

    protected void method_22510(class_3222 player, Predicate<T> predicate) {
        class_47 ctx = class_2048.method_27802(player, player);
        progressions.getOrDefault(player.method_14236(), Set.of()).stream()
                .filter(c -> predicate.test(c.comp_2030()) && c.comp_2030().comp_2029().map(p -> p.method_27806(ctx)).orElse(true))
                .toList().forEach(c -> c.method_796(player.method_14236()));
    }

    public interface class_8788 extends class_184 {
        Optional<class_5258> comp_2029();
    }
}
