// Stand-in for brigadier's CommandSyntaxException.
package com.mojang.brigadier.exceptions;
import com.mojang.brigadier.*;
public class CommandSyntaxException extends Exception {
    String i;
    int c;
    public CommandSyntaxException(Message m, String i, int c) { super(m.getString(), null, false, false); this.i = i; this.c = c; }
    public static SimpleCommandExceptionType simple(String t) { return new SimpleCommandExceptionType(new LiteralMessage(t)); }
    /**
     * Shows the whole prefix; Brigadier clips it to ten chars after "...".
     */
    public String getMessage() { return i == null ? super.getMessage() : super.getMessage() + " at position " + c + ": " + i.substring(0, c) + "<--[HERE]"; }
}
