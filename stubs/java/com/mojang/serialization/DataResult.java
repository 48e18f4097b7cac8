// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;
import java.util.Optional;
import java.util.function.*;
/**
 * Errors carry no partial value here, unlike DataFixerUpper's.
 */
public record DataResult<R>(R v, Supplier<String> e) {
    public static <R> DataResult<R> success(R r) { return new DataResult<>(r, null); }
    public static <R> DataResult<R> error(Supplier<String> m) { return new DataResult<>(null, m); }
    public Optional<R> result() { return Optional.ofNullable(e == null ? v : null); }
    public R getOrThrow() {
        if (e != null) throw new IllegalStateException(e.get());
        return v;
    }
    public <T> DataResult<T> map(Function<? super R, ? extends T> f) { return e == null ? success(f.apply(v)) : error(e); }
    public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> f) { return e == null ? f.apply(v) : error(e); }
}
