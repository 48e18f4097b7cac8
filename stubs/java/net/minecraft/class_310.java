// Stand-in for Minecraft's MinecraftClient (class_310): one per player, the host picks the current one.
package net.minecraft;

public class class_310 {
    private static class_310 current;
    public final String name;
    public class_1657 field_1724;
    public class_437 field_1755;
    private final class_320 session;
    private final class_634 handler = new class_634(this);

    public class_310(String name) {
        this.name = name;
        this.session = new class_320(name);
    }

    public static class_310 method_1551() {
        return current;
    }

    public static void act(class_310 client) {
        current = client;
    }

    public class_320 method_1548() {
        return session;
    }

    public class_634 method_1562() {
        return handler;
    }

    public void method_1507(class_437 screen) {
        class_437 old = field_1755;
        field_1755 = screen;
        if (old != null)
            old.method_25432();
        if (screen != null) {
            screen.field_22787 = this;
            screen.method_25426();
        }
    }

    public void print(String line) {
        System.out.println("[" + name + "] " + line);
    }
}
