// Stand-in for Minecraft's MutableText (class_5250).
package net.minecraft;

import java.util.*;

public class class_5250 implements class_2561 {
    final String literal, key;
    final Object[] args;
    final List<class_2561> siblings = new ArrayList<>();
    class_5250(String l, String k, Object... a) { literal = l; key = k; args = a; }
    /**
     * Style changes are built and dropped, so text here never carries color, hover or formatting.
     */
    public class_5250 method_27694(java.util.function.UnaryOperator<class_2583> op) { op.apply(new class_2583()); return this; }
    public class_5250 method_27692(class_124 f) { return this; }
    public class_5250 method_10852(class_2561 t) { siblings.add(t); return this; }
    public class_5250 method_27693(String s) { return method_10852(class_2561.method_43470(s)); }
    public String getString() {
        var s = literal;
        if (s == null) try { s = String.format(class_1074.lang().getOrDefault(key, key), Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : a).toArray()); } catch (IllegalFormatException e) { s = key; }
        for (var t : siblings) s += t.getString();
        return s;
    }
}
