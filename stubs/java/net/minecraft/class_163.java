// Stand-in for Minecraft's AdvancementManager (class_163).
package net.minecraft;
public class class_163 {
    public class_8781 method_53694(class_8779 e) { return new class_8781(e, null); }
}
