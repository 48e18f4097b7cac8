// Stand-in for Minecraft's StringNbtReader (class_2522): parses what the NBT classes' toString writes.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class class_2522 {
    private final StringReader reader;

    private class_2522(StringReader reader) { this.reader = reader; }

    public static class_2487 method_10718(String string) throws CommandSyntaxException {
        class_2522 parser = new class_2522(new StringReader(string));
        if (parser.value() instanceof class_2487 c && !parser.more()) return c;
        throw parser.error("Expected a compound tag");
    }

    private CommandSyntaxException error(String text) { return CommandSyntaxException.simple(text).createWithContext(reader); }

    private boolean more() {
        reader.skipWhitespace();
        return reader.canRead();
    }

    private List<Object> items(char close, boolean keyed) throws CommandSyntaxException {
        List<Object> out = new ArrayList<>();
        reader.skip();
        while (more() && reader.peek() != close) {
            if (keyed) {
                boolean quoted = StringReader.isQuotedStringStart(reader.peek());
                String key = reader.readString();
                if (key.isEmpty() && !quoted) throw error("Expected key");
                more();
                reader.expect(':');
                out.add(key);
            }
            out.add(value());
            if (!more() || reader.peek() != ',') break;
            reader.skip();
        }
        more();
        reader.expect(close);
        return out;
    }

    private class_2520 value() throws CommandSyntaxException {
        if (!more()) throw error("Expected value");
        char c = reader.peek();
        if (c == '{') {
            List<Object> items = items('}', true);
            class_2487 out = new class_2487();
            for (int i = 0; i < items.size(); i += 2) out.method_10566((String) items.get(i), (class_2520) items.get(i + 1));
            return out;
        }
        if (c == '[' && reader.canRead(3) && reader.peek(1) == 'I' && reader.peek(2) == ';') {
            reader.skip();
            reader.skip();
            return new class_2495(items(']', false).stream().mapToInt(v -> ((class_2514) v).method_10699().intValue()).toArray());
        }
        if (c == '[') {
            class_2499 out = new class_2499();
            for (Object v : items(']', false)) out.add((class_2520) v);
            return out;
        }
        if (StringReader.isQuotedStringStart(c)) return class_2519.method_23256(reader.readQuotedString());
        String s = reader.readUnquotedString();
        if (s.isEmpty()) throw error("Expected value");
        String body = s.substring(0, s.length() - 1);
        try {
            switch (Character.toLowerCase(s.charAt(s.length() - 1))) {
                case 'b': return class_2481.method_23233(Byte.parseByte(body));
                case 's': return class_2516.method_23254(Short.parseShort(body));
                case 'l': return class_2503.method_23251(Long.parseLong(body));
                case 'f': return class_2494.method_23244(Float.parseFloat(body));
                case 'd': return class_2489.method_23241(Double.parseDouble(body));
                default: return s.matches("[-+]?[0-9]+") ? class_2497.method_23247(Integer.parseInt(s)) : class_2489.method_23241(Double.parseDouble(s));
            }
        } catch (NumberFormatException e) {
            return s.equals("true") || s.equals("false") ? class_2481.method_23234(s.equals("true")) : class_2519.method_23256(s);
        }
    }
}
