// Stand-in for Minecraft's EntityArgumentType (class_2186): players by @a, @s or name.
package net.minecraft;
import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.*;
import java.util.Collection;
public class class_2186 implements ArgumentType<String> {
    public static class_2186 method_9308() { return new class_2186(); }
    public static Collection<class_3222> method_9312(CommandContext<class_2168> c, String n) throws CommandSyntaxException {
        var t = c.getArgument(n, String.class);
        var f = c.getSource().method_9211().method_3760().p.stream().filter(p -> t.equals("@a") || (t.equals("@s") ? p == c.getSource().method_44023() : p.method_5820().equalsIgnoreCase(t))).toList();
        if (f.isEmpty()) throw new SimpleCommandExceptionType(new LiteralMessage("No player was found")).create();
        return f;
    }
    /**
     * Reads raw text to the next space; Minecraft parses and validates a full selector here.
     */
    public String parse(StringReader r) { int s = r.getCursor(); while (r.canRead() && r.peek() != ' ') r.skip(); return r.getString().substring(s, r.getCursor()); }
}
