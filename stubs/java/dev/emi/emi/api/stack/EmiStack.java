// Stand-in for EMI's EmiStack: an item stack with an optional remainder.
package dev.emi.emi.api.stack;

import net.minecraft.class_1799;

public final class EmiStack {
    public final class_1799 stack;
    public EmiStack remainder;

    private EmiStack(class_1799 stack) { this.stack = stack; }

    public static EmiStack of(class_1799 stack) { return new EmiStack(stack.method_7972()); }

    public EmiStack setRemainder(EmiStack remainder) {
        this.remainder = remainder;
        return this;
    }
}
