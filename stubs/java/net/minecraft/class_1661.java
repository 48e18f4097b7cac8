// Stand-in for Minecraft's PlayerInventory (class_1661).
package net.minecraft;
public class class_1661 {
    /**
     * Only 36 main slots exist; the game also keeps armor and off-hand slots.
     */
    public class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    class_1657 p;
    public int field_7545;
    class_1661(class_1657 p) { this.p = p; }
    public class_1799 method_5438(int s) { return field_7547.get(s); }
    public boolean method_7394(class_1799 s) { for (int j = 0; j < 72; j++) if (field_7547.get(j % 36).method_7960() == j > 35) new class_1735(this, j % 36, 0, 0).method_32756(s); return s.method_7960(); }
    public void method_7398(class_1799 s) { if (!method_7394(s)) p.print("dropped: " + s.method_7947() + " " + class_7923.field_41178.method_10221(s.method_7909())); s.n = 0; }
}
