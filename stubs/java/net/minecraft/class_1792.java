// Stand-in for Minecraft's Item (class_1792) and its Settings (class_1793).
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_1792 {
    private final int maxCount;
    public class_1792(class_1793 settings) { this.maxCount = settings.maxCount; }
    public int method_7882() { return maxCount; }
    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }
    public class_2561 method_7864(class_1799 stack) { return class_2561.method_43471(method_7876()); }
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.method_22430(user.method_5998(hand)); }
    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }
    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 click, class_1657 player) { return false; }
    public Optional<class_5632> method_32346(class_1799 stack) { return Optional.empty(); }
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}
    public interface class_9635 {}
    public static class class_1793 {
        int maxCount = 64;
        public class_1793 method_7889(int count) { maxCount = count; return this; }
    }
}
