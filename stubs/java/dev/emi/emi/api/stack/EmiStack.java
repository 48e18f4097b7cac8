// Stand-in for EMI's EmiStack: an item stack with an optional remainder.
package dev.emi.emi.api.stack;
import net.minecraft.class_1799;
public record EmiStack(class_1799 stack, EmiStack remainder) {
    public static EmiStack of(class_1799 s) { return new EmiStack(s.method_7972(), null); }
    public EmiStack setRemainder(EmiStack r) { return new EmiStack(stack, r); }
}
