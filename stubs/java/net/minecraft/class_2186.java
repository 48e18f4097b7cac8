// Stand-in for Minecraft's EntityArgumentType (class_2186): players by @a, @s or name.
package net.minecraft;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.*;
import java.util.concurrent.CompletableFuture;

public class class_2186 implements ArgumentType<String> {
    private static final SimpleCommandExceptionType NOT_FOUND = new SimpleCommandExceptionType(new LiteralMessage("No player was found"));
    public static class_2186 method_9308() { return new class_2186(); }
    public static Collection<class_3222> method_9312(CommandContext<class_2168> ctx, String name) throws CommandSyntaxException {
        String text = ctx.getArgument(name, String.class);
        class_3222 self = ctx.getSource().method_44023();
        List<class_3222> found = ctx.getSource().method_9211().method_3760().method_14571().stream()
            .filter(p -> text.equals("@a") || text.equals("@s") ? text.equals("@a") || p == self : p.method_5820().equalsIgnoreCase(text)).toList();
        if (found.isEmpty()) throw NOT_FOUND.create();
        return found;
    }
    @Override
    public String parse(StringReader reader) {
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ') reader.skip();
        return reader.getString().substring(start, reader.getCursor());
    }
    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> ctx, SuggestionsBuilder builder) {
        List<String> names = new ArrayList<>(List.of("@a", "@s"));
        if (ctx.getSource() instanceof class_2168 source) source.method_9211().method_3760().method_14571().forEach(p -> names.add(p.method_5820()));
        names.stream().filter(n -> n.toLowerCase().startsWith(builder.getRemainingLowerCase())).forEach(builder::suggest);
        return builder.buildFuture();
    }
}
