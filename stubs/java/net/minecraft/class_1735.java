// Stand-in for Minecraft's Slot (class_1735): one slot of a player's inventory.
package net.minecraft;

public class class_1735 {
    private final class_1661 inv;
    private final int index;
    public class_1735(class_1661 inv, int index, int x, int y) { this.inv = inv; this.index = index; }
    public class_1799 method_7677() { return inv.method_5438(index); }
    public class_1799 method_32756(class_1799 stack) {
        class_1799 here = method_7677();
        int n = Math.min(stack.method_7947(), stack.method_7914() - here.method_7947());
        if (here.method_7960()) inv.method_5447(index, stack.method_7971(n));
        else if (n > 0 && class_1799.method_31577(here, stack)) here.method_7933(stack.method_7971(n).method_7947());
        return stack;
    }
}
