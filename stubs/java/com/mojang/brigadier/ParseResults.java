// Stand-in for brigadier's ParseResults: how far a line parsed, the nodes passed (with the input position of each) and the errors.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.List;

public record ParseResults<S>(String input, int cursor, List<CommandNode<S>> nodes, List<Integer> starts, CommandContext<S> getContext, List<CommandSyntaxException> getExceptions) {
}
