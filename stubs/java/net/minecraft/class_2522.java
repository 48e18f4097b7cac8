// Stand-in for Minecraft's StringNbtReader (class_2522): parses what the NBT classes' toString writes.
package net.minecraft;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
public class class_2522 {
    final StringReader r;
    class_2522(String s) { r = new StringReader(s); }
    public static class_2487 method_10718(String s) throws CommandSyntaxException {
        var p = new class_2522(s);
        if (p.value() instanceof class_2487 c && !p.more()) return c;
        throw p.err("Expected a compound tag");
    }
    CommandSyntaxException err(String t) { return CommandSyntaxException.simple(t).createWithContext(r); }
    boolean more() { r.skipWhitespace(); return r.canRead(); }
    List<Object> items(char e, boolean k) throws CommandSyntaxException {
        List<Object> o = new ArrayList<>();
        r.skip();
        while (more() && r.peek() != e) {
            if (k) {
                boolean q = StringReader.isQuotedStringStart(r.peek());
                String s = r.readString();
                if (s.isEmpty() && !q) throw err("Expected key");
                more();
                r.expect(':');
                o.add(s);
            }
            o.add(value());
            if (!more() || r.peek() != ',') break;
            r.skip();
        }
        more();
        r.expect(e);
        return o;
    }
    class_2520 value() throws CommandSyntaxException {
        if (!more()) throw err("Expected value");
        char c = r.peek();
        if (c == '{') {
            var l = items('}', true);
            var o = new class_2487();
            for (int i = 0; i < l.size(); i += 2) o.m.put((String) l.get(i), (class_2520) l.get(i + 1));
            return o;
        }
        // Only int arrays are read; Minecraft's [B; and [L; arrays fail here as malformed lists.
        if (c == '[' && r.canRead(3) && r.peek(1) == 'I' && r.peek(2) == ';') {
            r.skip();
            r.skip();
            return new class_2495(items(']', false).stream().mapToInt(v -> ((class_2514) v).v.intValue()).toArray());
        }
        if (c == '[') {
            var o = new class_2499();
            // Mixed tag types throw UnsupportedOperationException here, not the syntax error
            // Minecraft's reader gives.
            for (var v : items(']', false)) o.add((class_2520) v);
            return o;
        }
        if (StringReader.isQuotedStringStart(c)) return class_2519.method_23256(r.readQuotedString());
        String s = r.readUnquotedString();
        if (s.isEmpty()) throw err("Expected value");
        String b = s.substring(0, s.length() - 1);
        try {
            return switch (Character.toLowerCase(s.charAt(s.length() - 1))) {
                case 'b' -> class_2481.method_23233(Byte.parseByte(b));
                case 's' -> class_2516.method_23254(Short.parseShort(b));
                case 'l' -> class_2503.method_23251(Long.parseLong(b));
                case 'f' -> class_2494.method_23244(Float.parseFloat(b));
                case 'd' -> class_2489.method_23241(Double.parseDouble(b));
                // Words Double.parseDouble accepts, such as NaN or Infinity, become doubles here;
                // Minecraft's reader keeps them as strings.
                default -> s.matches("[-+]?[0-9]+") ? class_2497.method_23247(Integer.parseInt(s)) : class_2489.method_23241(Double.parseDouble(s));
            };
        } catch (NumberFormatException e) {
            return s.equals("true") || s.equals("false") ? class_2481.method_23234(s.equals("true")) : class_2519.method_23256(s);
        }
    }
}
