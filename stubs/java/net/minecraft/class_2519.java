// Stand-in for Minecraft's NbtString (class_2519).
package net.minecraft;
public final class class_2519 implements class_2520 {
    final String v;
    class_2519(String v) { this.v = v; }
    public static class_2519 method_23256(String v) { return new class_2519(v); }
    public static String method_10706(String v) {
        var o = new StringBuilder(" ");
        char q = 0;
        for (char c : v.toCharArray()) {
            if (c == '\\') o.append(c);
            else if (c == '"' || c == '\'') {
                if (q == 0) q = c == '"' ? '\'' : '"';
                if (q == c) o.append('\\');
            }
            o.append(c);
        }
        if (q == 0) q = '"';
        o.setCharAt(0, q);
        return o.append(q) + "";
    }
    public byte method_10711() { return 8; }
    public String method_10714() { return v; }
    public String toString() { return method_10706(v); }
    public boolean equals(Object o) { return o instanceof class_2519 s && s.v.equals(v); }
    public int hashCode() { return v.hashCode(); }
}
