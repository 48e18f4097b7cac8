// Stand-in for brigadier's ParseResults: how far a line parsed, the last node passed and its parent, and the errors.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.List;
public record ParseResults<S>(String s, int c, ArgumentBuilder<S, ?> n, ArgumentBuilder<S, ?> p, CommandContext<S> x, List<com.mojang.brigadier.exceptions.CommandSyntaxException> e) {}
