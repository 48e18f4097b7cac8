// Stand-in for Minecraft's NbtString (class_2519).
package net.minecraft;

public final class class_2519 implements class_2520 {
    private final String value;

    private class_2519(String value) { this.value = value; }
    public static class_2519 method_23256(String value) { return new class_2519(value); }

    public static String method_10706(String value) {
        StringBuilder out = new StringBuilder(" ");
        char quote = 0;
        for (char c : value.toCharArray()) {
            if (c == '\\') out.append('\\');
            else if (c == '"' || c == '\'') {
                if (quote == 0) quote = c == '"' ? '\'' : '"';
                if (quote == c) out.append('\\');
            }
            out.append(c);
        }
        if (quote == 0) quote = '"';
        out.setCharAt(0, quote);
        return out.append(quote).toString();
    }

    public byte method_10711() { return 8; }
    public String method_10714() { return value; }
    public String toString() { return method_10706(value); }
    public boolean equals(Object o) { return o instanceof class_2519 s && s.value.equals(value); }
    public int hashCode() { return value.hashCode(); }
}
