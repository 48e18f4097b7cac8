// Stand-in for brigadier's RequiredArgumentBuilder.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;
/**
 * This stub has no build(); brigadier's builder builds an ArgumentCommandNode.
 */
public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    public static <S, T> RequiredArgumentBuilder<S, T> argument(String n, ArgumentType<T> t) {
        var b = new RequiredArgumentBuilder<S, T>();
        b.name = n;
        b.type = t;
        return b;
    }
    public RequiredArgumentBuilder<S, T> suggests(SuggestionProvider<S> p) { suggestions = p; return this; }
}
