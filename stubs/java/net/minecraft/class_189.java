// Stand-in for Minecraft's AdvancementFrame (class_189).
package net.minecraft;
public enum class_189 {
    field_1254;
    public class_2561 method_830() { return class_2561.method_43471("advancements.toast.task"); }
}
