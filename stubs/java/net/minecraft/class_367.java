// Stand-in for Minecraft's AdvancementToast (class_367): draw prints the toast.
package net.minecraft;
public class class_367 {
    class_8779 a;
    public class_367(class_8779 a) { this.a = a; }
    public void draw(class_310 c) {
        var d = a.comp_1920().comp_1913().get();
        c.print("toast: " + d.method_815().method_830().getString() + " - " + d.method_811().getString());
    }
}
