// Stand-in for brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;
/**
 * This stub has no build(); brigadier's builder builds a LiteralCommandNode.
 */
public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    public static <S> LiteralArgumentBuilder<S> literal(String n) {
        var b = new LiteralArgumentBuilder<S>();
        b.name = n;
        return b;
    }
}
