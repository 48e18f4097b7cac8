// Stand-in for brigadier's StringReader.
package com.mojang.brigadier;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
public class StringReader {
    String s;
    int c;
    public StringReader(String s) { this.s = s; }
    public String getString() { return s; }
    public int getCursor() { return c; }
    public void setCursor(int c) { this.c = c; }
    public boolean canRead(int n) { return c + n <= s.length(); }
    public boolean canRead() { return canRead(1); }
    public char peek() { return peek(0); }
    public char peek(int o) { return s.charAt(c + o); }
    public char read() { return s.charAt(c++); }
    public void skip() { c++; }
    public static boolean isQuotedStringStart(char q) { return q == '"' || q == '\''; }
    public void skipWhitespace() { while (canRead() && Character.isWhitespace(peek())) c++; }
    public String readUnquotedString() {
        int a = c;
        while (canRead() && (Character.isLetterOrDigit(peek()) || "_-.+".indexOf(peek()) >= 0)) c++;
        return s.substring(a, c);
    }
    public String readQuotedString() throws CommandSyntaxException {
        char q = read();
        var o = new StringBuilder();
        while (canRead()) {
            char x = read();
            if (x == q) return o.toString();
            // Keeps any escaped char; Brigadier rejects all but quote and backslash.
            o.append(x == '\\' && canRead() ? read() : x);
        }
        throw CommandSyntaxException.simple("Unclosed quoted string").createWithContext(this);
    }
    public String readString() throws CommandSyntaxException { return canRead() && isQuotedStringStart(peek()) ? readQuotedString() : readUnquotedString(); }
    public void expect(char x) throws CommandSyntaxException {
        if (!canRead() || peek() != x) throw CommandSyntaxException.simple("Expected '" + x + "'").createWithContext(this);
        c++;
    }
}
