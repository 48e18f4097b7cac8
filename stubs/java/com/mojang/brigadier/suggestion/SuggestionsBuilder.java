// Stand-in for brigadier's SuggestionsBuilder.
package com.mojang.brigadier.suggestion;
import java.util.*;
import java.util.concurrent.CompletableFuture;
public class SuggestionsBuilder {
    List<Suggestion> l = new ArrayList<>();
    public CompletableFuture<Suggestions> buildFuture() { return CompletableFuture.completedFuture(new Suggestions(l)); }
    /**
     * Adds text even when it equals the typed remainder, which Brigadier skips.
     */
    public SuggestionsBuilder suggest(String t) { l.add(new Suggestion(t)); return this; }
    public SuggestionsBuilder suggest(String t, com.mojang.brigadier.Message m) { return suggest(t); }
}
