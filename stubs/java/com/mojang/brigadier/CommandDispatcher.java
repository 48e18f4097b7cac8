// Stand-in for brigadier's CommandDispatcher: parses lines along the tree, runs them, suggests completions.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
public class CommandDispatcher<S> {
    ArgumentBuilder<S, ?> root = LiteralArgumentBuilder.literal("");
    public void register(LiteralArgumentBuilder<S> c) { root.then(c); }
    public int execute(String s, S src) throws CommandSyntaxException {
        var p = parse(s, src);
        var r = new StringReader(s);
        r.c = p.c();
        if (!r.canRead() && p.n().command != null) return p.n().command.run(p.x());
        if (p.e().size() == 1) throw p.e().get(0);
        throw CommandSyntaxException.simple(p.p() == null || !r.canRead() ? "Unknown command" : "Incorrect argument for command").createWithContext(r);
    }
    public ParseResults<S> parse(String s, S src) { return parse(new ParseResults<>(s, 0, root, null, new CommandContext<>(src, Map.of()), List.of())); }
    ParseResults<S> parse(ParseResults<S> at) {
        var s = at.s();
        int c = at.c();
        List<CommandSyntaxException> e = new ArrayList<>();
        ParseResults<S> best = null;
        for (var n : at.n().kids) {
            if (!n.requirement.test(at.x().getSource())) continue;
            var r = new StringReader(s);
            r.c = c;
            Map<String, Object> a = new HashMap<>(at.x().arguments());
            try {
                if (n.type != null) a.put(n.name, n.type.parse(r));
                else if (s.startsWith(n.name, c)) r.c += n.name.length();
                else continue;
                if (r.canRead() && r.peek() != ' ') throw CommandSyntaxException.simple("Expected whitespace").createWithContext(r);
            } catch (CommandSyntaxException x) {
                if (n.type != null) e.add(x);
                continue;
            }
            if (r.canRead()) r.c++;
            var q = new ParseResults<>(s, r.c, n, at.n(), new CommandContext<>(at.x().getSource(), a), List.of());
            if (r.canRead()) q = parse(q);
            if (best == null || q.c() > best.c()) best = q;
        }
        return best != null ? best : new ParseResults<>(s, c, at.n(), at.p(), at.x(), e);
    }
    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> p) {
        var s = p.s();
        boolean t = p.c() == s.length() && p.p() != null && !s.endsWith(" ");
        var w = s.substring(t ? s.lastIndexOf(' ') + 1 : p.c()).toLowerCase();
        var b = new SuggestionsBuilder();
        for (var n : (t ? p.p() : p.n()).kids) try {
            if (!n.requirement.test(p.x().getSource())) continue;
            if (n.type == null && n.name.startsWith(w)) b.suggest(n.name);
            // Only what the provider adds to the shared builder counts, and its returned future is
            // dropped; Brigadier gives each argument its own builder and merges the returned
            // futures.
            if (n.type != null && n.suggestions != null) n.suggestions.getSuggestions(p.x(), b);
        } catch (CommandSyntaxException x) {}
        var f = b.buildFuture();
        f.join().getList().sort(Comparator.comparing(Suggestion::getText));
        return f;
    }
}
