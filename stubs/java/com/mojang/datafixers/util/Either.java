// Stand-in for DataFixerUpper's Either.
package com.mojang.datafixers.util;

import java.util.function.Function;

public record Either<L, R>(L l, R r) {
    public static <L, R> Either<L, R> left(L value) { return new Either<>(value, null); }
    public static <L, R> Either<L, R> right(R value) { return new Either<>(null, value); }
    /**
     * A null left maps as a right, unlike DataFixerUpper.
     */
    public <T> T map(Function<? super L, ? extends T> left, Function<? super R, ? extends T> right) { return l != null ? left.apply(l) : right.apply(r); }
}
