// Stand-in for Minecraft's StringNbtReader (class_2522): parses what the NBT classes' toString writes.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class class_2522 {
    private static final Pattern INT = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)"),
            DOUBLE = Pattern.compile("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?", Pattern.CASE_INSENSITIVE);
    private final StringReader reader;

    public class_2522(StringReader reader) { this.reader = reader; }

    public static class_2487 method_10718(String string) throws CommandSyntaxException {
        class_2522 parser = new class_2522(new StringReader(string));
        class_2520 value = parser.method_10723();
        parser.reader.skipWhitespace();
        if (!(value instanceof class_2487 c) || parser.reader.canRead()) throw error(parser.reader, "Expected a compound tag");
        return c;
    }

    private static CommandSyntaxException error(StringReader reader, String text) {
        return CommandSyntaxException.simple(text).createWithContext(reader);
    }

    public class_2520 method_10723() throws CommandSyntaxException {
        reader.skipWhitespace();
        if (!reader.canRead()) throw error(reader, "Expected value");
        char c = reader.peek();
        if (c == '{') return compound();
        if (c == '[') return list();
        if (StringReader.isQuotedStringStart(c)) return class_2519.method_23256(reader.readQuotedString());
        String token = reader.readUnquotedString();
        if (token.isEmpty()) throw error(reader, "Expected value");
        return primitive(token);
    }

    private class_2520 primitive(String s) {
        try {
            char last = Character.toLowerCase(s.charAt(s.length() - 1));
            String body = s.substring(0, s.length() - 1);
            if (last == 'b' && INT.matcher(body).matches()) return class_2481.method_23233(Byte.parseByte(body));
            if (last == 's' && INT.matcher(body).matches()) return class_2516.method_23254(Short.parseShort(body));
            if (last == 'l' && INT.matcher(body).matches()) return class_2503.method_23251(Long.parseLong(body));
            if (last == 'f' && DOUBLE.matcher(body).matches()) return class_2494.method_23244(Float.parseFloat(body));
            if (last == 'd' && DOUBLE.matcher(body).matches()) return class_2489.method_23241(Double.parseDouble(body));
            if (INT.matcher(s).matches()) return class_2497.method_23247(Integer.parseInt(s));
            if (DOUBLE.matcher(s).matches()) return class_2489.method_23241(Double.parseDouble(s));
        } catch (NumberFormatException e) {
            // falls through to a string
        }
        if (s.equalsIgnoreCase("true")) return class_2481.method_23234(true);
        if (s.equalsIgnoreCase("false")) return class_2481.method_23234(false);
        return class_2519.method_23256(s);
    }

    private class_2487 compound() throws CommandSyntaxException {
        reader.expect('{');
        class_2487 out = new class_2487();
        reader.skipWhitespace();
        while (reader.canRead() && reader.peek() != '}') {
            reader.skipWhitespace();
            boolean quoted = reader.canRead() && StringReader.isQuotedStringStart(reader.peek());
            String key = reader.readString();
            if (key.isEmpty() && !quoted) throw error(reader, "Expected key");
            reader.skipWhitespace();
            reader.expect(':');
            out.method_10566(key, method_10723());
            reader.skipWhitespace();
            if (!reader.canRead() || reader.peek() != ',') break;
            reader.skip();
            reader.skipWhitespace();
        }
        reader.skipWhitespace();
        reader.expect('}');
        return out;
    }

    private class_2520 list() throws CommandSyntaxException {
        reader.expect('[');
        reader.skipWhitespace();
        char kind = 0;
        if (reader.canRead(2) && reader.peek(1) == ';' && reader.peek() == 'I') {
            kind = reader.read();
            reader.skip();
        }
        List<class_2520> values = new ArrayList<>();
        reader.skipWhitespace();
        while (reader.canRead() && reader.peek() != ']') {
            values.add(method_10723());
            reader.skipWhitespace();
            if (!reader.canRead() || reader.peek() != ',') break;
            reader.skip();
            reader.skipWhitespace();
        }
        reader.expect(']');
        if (kind != 0) {
            int[] n = new int[values.size()];
            for (int i = 0; i < n.length; i++) {
                if (!(values.get(i) instanceof class_2497 num)) throw error(reader, "Invalid array element");
                n[i] = num.method_10699().intValue();
            }
            return new class_2495(n);
        }
        class_2499 out = new class_2499();
        for (class_2520 v : values) {
            if (!out.isEmpty() && v.method_10711() != out.method_10601()) throw error(reader, "Can't insert " + v + " into list of " + out.method_10601());
            out.add(v);
        }
        return out;
    }
}
