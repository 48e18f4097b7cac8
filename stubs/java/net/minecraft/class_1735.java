// Stand-in for Minecraft's Slot (class_1735).
package net.minecraft;
public class class_1735 {
    class_1661 v;
    int k;
    public class_1735(class_1661 v, int k, int x, int y) { this.v = v; this.k = k; }
    public class_1799 method_7677() { return v.field_7547.get(k); }
    public class_1799 method_32756(class_1799 s) {
        var h = method_7677();
        // Only the item's maximum applies; the game also asks the slot.
        int n = Math.min(s.method_7947(), s.method_7914() - h.method_7947());
        if (n > 0) if (h.method_7960()) v.field_7547.set(k, s.method_7971(n)); else if (class_1799.method_31577(h, s)) h.n += s.method_7971(n).n;
        return s;
    }
}
