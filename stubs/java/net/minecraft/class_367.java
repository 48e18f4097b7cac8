// Stand-in for Minecraft's AdvancementToast (class_367): draw prints the toast.
package net.minecraft;

public class class_367 {
    private final class_8779 advancement;

    public class_367(class_8779 advancement) {
        this.advancement = advancement;
    }

    public void draw(class_310 client) {
        class_185 display = advancement.comp_1920().comp_1913().orElseThrow();
        class_2561 head = display.method_815().method_830();
        client.print("toast: " + head.getString() + " - " + display.method_811().getString());
    }
}
