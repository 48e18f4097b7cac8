// Stand-in for Minecraft's NbtHelper (class_2512).
package net.minecraft;

public final class class_2512 {
    public static boolean method_10687(class_2520 standard, class_2520 subject, boolean ignoreListOrder) {
        if (standard == subject || standard == null) return true;
        if (subject == null || standard.getClass() != subject.getClass()) return false;
        if (standard instanceof class_2487 a) {
            class_2487 b = (class_2487) subject;
            return a.method_10541().stream().allMatch(k -> method_10687(a.method_10580(k), b.method_10580(k), ignoreListOrder));
        }
        if (standard instanceof class_2499 a && ignoreListOrder) {
            class_2499 b = (class_2499) subject;
            if (a.isEmpty()) return b.isEmpty();
            return a.stream().allMatch(e -> b.stream().anyMatch(f -> method_10687(e, f, true)));
        }
        return standard.equals(subject);
    }
}
