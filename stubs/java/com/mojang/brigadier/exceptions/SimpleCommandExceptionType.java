// Stand-in for brigadier's SimpleCommandExceptionType.
package com.mojang.brigadier.exceptions;
import com.mojang.brigadier.*;
/**
 * Exceptions made here are given no exception type, unlike brigadier's.
 */
public record SimpleCommandExceptionType(Message m) {
    public CommandSyntaxException create() { return new CommandSyntaxException(m, null, -1); }
    public CommandSyntaxException createWithContext(StringReader r) { return new CommandSyntaxException(m, r.getString(), r.getCursor()); }
}
