// Stand-in for Minecraft's I18n (class_1074).
package net.minecraft;

public class class_1074 {
    public static String method_4662(String key, Object... args) {
        String s = class_2477.method_10517().method_48307(key);
        try {
            return String.format(s, args);
        } catch (java.util.IllegalFormatException e) {
            return "Format error: " + s;
        }
    }
    public static boolean method_4663(String key) { return class_2477.method_10517().method_4678(key); }
}
