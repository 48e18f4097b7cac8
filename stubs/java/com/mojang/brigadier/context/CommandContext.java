// Stand-in for brigadier's CommandContext: the source and the arguments parsed so far.
package com.mojang.brigadier.context;
public record CommandContext<S>(S getSource, java.util.Map<String, Object> arguments) {
    public <V> V getArgument(String n, Class<V> c) { return c.cast(arguments.get(n)); }
}
