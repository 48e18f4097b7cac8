// Stand-in for Minecraft's ClientAdvancementManager (class_632).
package net.minecraft;
import java.util.*;
public class class_632 {
    Map<class_2960, class_8779> a = new HashMap<>();
    public Map<class_8779, class_167> field_3681 = new HashMap<>();
    public class_8779 method_53815(class_2960 i) { return a.get(i); }
    public void onAdvancements(class_2779 p) {
        if (p.method_11924()) { a.clear(); field_3681.clear(); }
        p.method_11926().forEach(a::remove);
        p.method_11928().forEach(v -> a.put(v.comp_1919(), v));
        p.method_11927().forEach((i, g) -> {
            var v = a.get(i);
            if (v == null) return;
            g.method_727(v.comp_1920().comp_1916());
            field_3681.put(v, g);
            // The toast is drawn at once here, rather than added to the client's toast manager as
            // in Minecraft.
            if (!p.method_11924() && g.method_740() && v.comp_1920().comp_1913().get().method_823()) new class_367(v).draw(class_310.method_1551());
        });
    }
}
