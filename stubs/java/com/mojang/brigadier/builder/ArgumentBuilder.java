// Stand-in for brigadier's ArgumentBuilder.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import java.util.*;
import java.util.function.Predicate;
// Also the tree node once built: a literal (type null) or an argument, with its children.
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public List<ArgumentBuilder<S, ?>> kids = new ArrayList<>();
    public String name;
    public ArgumentType<?> type;
    public Command<S> command;
    public Predicate<S> requirement = s -> true;
    public SuggestionProvider<S> suggestions;
    public T then(ArgumentBuilder<S, ?> a) { kids.add(a); return (T) this; }
    public T executes(Command<S> c) { command = c; return (T) this; }
    public T requires(Predicate<S> r) { requirement = r; return (T) this; }
}
