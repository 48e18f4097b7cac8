// Stand-in for Minecraft's BundleTooltipComponent (class_5682): drawItems prints the items and the capacity bar.
package net.minecraft;

import org.apache.commons.lang3.math.Fraction;

public class class_5682 implements class_5684 {
    private final class_9276 contents;

    public class_5682(class_9276 contents) {
        this.contents = contents;
    }

    @Override
    public void drawItems() {
        Fraction capacity = Fraction.ONE;
        Fraction filled = contents.method_57428();
        int cells = Math.min(10, (int) Math.round(10 * filled.doubleValue() / capacity.doubleValue()));
        StringBuilder line = new StringBuilder("tooltip: [" + "#".repeat(cells) + ".".repeat(10 - cells) + "] "
                + filled.toProperString() + " of " + capacity.toProperString() + (filled.compareTo(capacity) >= 0 ? " full" : ""));
        for (class_1799 stack : contents.method_57421())
            line.append(", ").append(stack.method_7947()).append(" ").append(stack.method_7964().getString());
        class_310.method_1551().print(line.toString());
    }
}
