// Stand-in for Minecraft's MutableText (class_5250).
package net.minecraft;

import java.util.*;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    final String literal, key;
    final Object[] args;
    final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = new class_2583(null, null, null, null);
    class_5250(String literal, String key, Object... args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }
    public class_5250 method_27694(UnaryOperator<class_2583> op) {
        style = op.apply(style);
        return this;
    }
    public class_5250 method_27692(class_124 formatting) { return method_27694(s -> s.method_36139(formatting.rgb)); }
    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }
    public class_5250 method_27693(String text) { return method_10852(class_2561.method_43470(text)); }
    public String getString() {
        StringBuilder sb = new StringBuilder(literal != null ? literal : translate());
        siblings.forEach(s -> sb.append(s.getString()));
        return sb.toString();
    }
    private String translate() {
        try {
            return String.format(class_2477.method_10517().method_48307(key), Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : a).toArray());
        } catch (java.util.IllegalFormatException e) {
            return key;
        }
    }
}
