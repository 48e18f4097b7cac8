// Stand-in for Minecraft's PlayerInventory (class_1661): 36 main slots, one off-hand slot, a selected hotbar slot.
package net.minecraft;

public class class_1661 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    public final class_1657 field_7546;
    public int field_7545;
    public class_1661(class_1657 player) { field_7546 = player; }
    public class_1799 method_7391() { return field_7545 >= 0 && field_7545 < 9 ? field_7547.get(field_7545) : class_1799.field_8037; }
    public class_1799 method_5438(int slot) { return slot < 36 ? field_7547.get(slot) : field_7544.get(0); }
    public void method_5447(int slot, class_1799 stack) {
        if (slot < 36) field_7547.set(slot, stack);
        else field_7544.set(0, stack);
    }
    public boolean method_7394(class_1799 stack) {
        for (class_1799 here : field_7547)
            if (!here.method_7960() && class_1799.method_31577(here, stack)) here.method_7933(stack.method_7971(here.method_7914() - here.method_7947()).method_7947());
        for (int i = 0; i < 36 && !stack.method_7960(); i++)
            if (field_7547.get(i).method_7960()) field_7547.set(i, stack.method_7971(stack.method_7914()));
        return stack.method_7960();
    }
    public void method_7398(class_1799 stack) {
        if (method_7394(stack)) return;
        field_7546.print("dropped: " + stack.method_7947() + " " + class_7923.field_41178.method_10221(stack.method_7909()));
        stack.method_7934(stack.method_7947());
    }
    public class_2499 method_7384(class_2499 list) {
        var ops = field_7546.method_37908().method_30349().method_57093(class_2509.field_11560);
        for (int i = 0; i < 37; i++) {
            if (method_5438(i).method_7960()) continue;
            class_2487 entry = (class_2487) class_1799.field_24671.encodeStart(ops, method_5438(i)).getOrThrow();
            entry.method_10566("Slot", class_2481.method_23233((byte) i));
            list.add(entry);
        }
        return list;
    }
    public void method_7397(class_2499 list) {
        var ops = field_7546.method_37908().method_30349().method_57093(class_2509.field_11560);
        for (int i = 0; i < list.size(); i++) method_5447(list.method_10602(i).method_10550("Slot"), class_1799.field_24671.parse(ops, list.get(i)).getOrThrow());
    }
}
