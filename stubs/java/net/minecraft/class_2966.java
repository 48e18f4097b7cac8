// Stand-in for Minecraft's Bootstrap (class_2966).
package net.minecraft;
public class class_2966 {
    public static void method_17596() { var o = new Object[]{class_1802.field_8162, class_1299.field_6097, class_3468.field_15419, class_5134.field_23716}; }
}
