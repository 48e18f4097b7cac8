// Stand-in for Minecraft's Criterion (class_179).
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_179<T extends class_184> {
    void method_792(class_2985 tracker, class_180<T> container);

    void method_793(class_2985 tracker, class_180<T> container);

    void method_791(class_2985 tracker);

    Codec<T> method_54937();

    record class_180<T extends class_184>(T comp_2030, class_8779 comp_2031, String comp_2032) {
        public void method_796(class_2985 tracker) {
            tracker.method_12878(comp_2031, comp_2032);
        }
    }
}
