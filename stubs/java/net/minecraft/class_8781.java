// Stand-in for Minecraft's PlacedAdvancement (class_8781).
package net.minecraft;

import java.util.*;

public class class_8781 {
    private final class_8779 entry;
    private final class_8781 parent;
    private final Set<class_8781> children = new LinkedHashSet<>();

    public class_8781(class_8779 entry, class_8781 parent) {
        this.entry = entry;
        this.parent = parent;
    }

    public class_8779 method_53649() { return entry; }
    public Set<class_8781> method_53653() { return children; }
    public void method_53650(class_8781 child) { children.add(child); }
    class_8781 root() { return parent == null ? this : parent.root(); }
}
