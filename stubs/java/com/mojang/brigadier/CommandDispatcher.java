// Stand-in for brigadier's CommandDispatcher: parses lines along the tree, runs them, suggests completions.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true, null);

    public void register(LiteralArgumentBuilder<S> command) { root.addChild(command.build()); }

    public int execute(String input, S source) throws CommandSyntaxException {
        ParseResults<S> parse = parse(input, source);
        StringReader reader = new StringReader(input);
        reader.setCursor(parse.cursor());
        Command<S> command = parse.nodes().get(parse.nodes().size() - 1).getCommand();
        if (!reader.canRead() && command != null) return command.run(parse.getContext());
        if (parse.getExceptions().size() == 1) throw parse.getExceptions().get(0);
        throw CommandSyntaxException.simple(parse.nodes().size() == 1 || !reader.canRead() ? "Unknown command" : "Incorrect argument for command").createWithContext(reader);
    }

    public ParseResults<S> parse(String command, S source) {
        return parse(new ParseResults<>(command, 0, List.of(root), List.of(0), new CommandContext<>(source, Map.of()), List.of()));
    }

    private ParseResults<S> parse(ParseResults<S> at) {
        S source = at.getContext().getSource();
        List<CommandSyntaxException> errors = new ArrayList<>();
        ParseResults<S> best = null;
        for (CommandNode<S> child : at.nodes().get(at.nodes().size() - 1).getChildren()) {
            if (!child.canUse(source)) continue;
            StringReader r = new StringReader(at.input());
            r.setCursor(at.cursor());
            Map<String, Object> args = new HashMap<>(at.getContext().arguments());
            try {
                child.parse(r, args);
                if (r.canRead() && r.peek() != ' ') throw CommandSyntaxException.simple("Expected whitespace").createWithContext(r);
            } catch (CommandSyntaxException e) {
                if (!child.isLiteral()) errors.add(e);
                continue;
            }
            if (r.canRead()) r.skip();
            List<CommandNode<S>> nodes = new ArrayList<>(at.nodes());
            nodes.add(child);
            List<Integer> starts = new ArrayList<>(at.starts());
            starts.add(at.cursor());
            ParseResults<S> next = new ParseResults<>(at.input(), r.getCursor(), nodes, starts, new CommandContext<>(source, args), List.of());
            if (r.canRead()) next = parse(next);
            if (best == null || next.cursor() > best.cursor()) best = next;
        }
        return best != null ? best : new ParseResults<>(at.input(), at.cursor(), at.nodes(), at.starts(), at.getContext(), errors);
    }

    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        String input = parse.input();
        int last = parse.nodes().size() - 1;
        boolean inToken = parse.cursor() == input.length() && last > 0 && !input.endsWith(" ");
        CommandNode<S> parent = parse.nodes().get(inToken ? last - 1 : last);
        int start = inToken ? parse.starts().get(last) : parse.cursor();
        List<Suggestion> all = new ArrayList<>();
        for (CommandNode<S> child : parent.getChildren()) {
            try {
                if (child.canUse(parse.getContext().getSource())) all.addAll(child.listSuggestions(parse.getContext(), new SuggestionsBuilder(input, start)).join().getList());
            } catch (CommandSyntaxException e) {
            }
        }
        all.sort(Comparator.comparing(Suggestion::getText));
        return CompletableFuture.completedFuture(new Suggestions(all));
    }
}
