// Stand-in for Minecraft's BundleTooltipComponent (class_5682): drawItems prints the items and the capacity bar.
package net.minecraft;
import org.apache.commons.lang3.math.Fraction;
public class class_5682 implements class_5684 {
    class_9276 c;
    public class_5682(class_9276 c) { this.c = c; }
    /**
     * Takes no arguments here, unlike Minecraft, whose drawItems gets a text renderer, a position
     * and a draw context.
     */
    public void drawItems() {
        Fraction m = Fraction.ONE, f = c.method_57428();
        int n = Math.min(10, (int) Math.round(10 * f.doubleValue() / m.doubleValue()));
        var s = "tooltip: [" + "#".repeat(n) + ".".repeat(10 - n) + "] " + f.toProperString() + " of " + m.toProperString() + (f.compareTo(m) >= 0 ? " full" : "");
        for (var i : c.method_57421()) s += ", " + i.method_7947() + " " + i.method_7964().getString();
        class_310.method_1551().print(s);
    }
}
