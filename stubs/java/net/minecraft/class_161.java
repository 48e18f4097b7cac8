// Stand-in for Minecraft's Advancement (class_161).
package net.minecraft;
import java.util.*;
public record class_161(Optional<class_2960> comp_1912, Optional<class_185> comp_1913, class_170 comp_1914, Map<String, class_175<?>> comp_1915, List<List<String>> comp_1916) {
    public static class class_162 {
        class_2960 p;
        class_185 d;
        class_170 r = new class_170(0, null, null, null);
        Map<String, class_175<?>> c = new LinkedHashMap<>();
        public static class_162 method_51698() { return new class_162(); }
        public class_162 method_701(class_8779 a) { p = a.comp_1919(); return this; }
        public class_162 method_693(class_185 a) { d = a; return this; }
        public class_162 method_706(class_170 a) { r = a; return this; }
        /**
         * A repeated name overwrites the earlier criterion here; the game's builder throws
         * IllegalArgumentException.
         */
        public class_162 method_705(String n, class_175<?> a) { c.put(n, a); return this; }
        public class_8779 method_695(class_2960 i) { return new class_8779(i, new class_161(Optional.ofNullable(p), Optional.ofNullable(d), r, c, c.keySet().stream().map(List::of).toList())); }
    }
}
