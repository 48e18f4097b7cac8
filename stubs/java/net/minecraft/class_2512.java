// Stand-in for Minecraft's NbtHelper (class_2512).
package net.minecraft;
public final class class_2512 {
    public static boolean method_10687(class_2520 a, class_2520 b, boolean u) {
        if (a == b || a == null) return true;
        if (b == null || a.getClass() != b.getClass()) return false;
        if (a instanceof class_2487 x) return x.method_10541().stream().allMatch(k -> method_10687(x.method_10580(k), ((class_2487) b).method_10580(k), u));
        if (a instanceof class_2499 x && u) { var y = (class_2499) b; return x.isEmpty() ? y.isEmpty() : x.stream().allMatch(e -> y.stream().anyMatch(f -> method_10687(e, f, true))); }
        return a.equals(b);
    }
}
