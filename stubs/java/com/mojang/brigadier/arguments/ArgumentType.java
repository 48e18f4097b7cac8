// Stand-in for brigadier's ArgumentType.
package com.mojang.brigadier.arguments;
/**
 * Has only parse, without the listSuggestions and getExamples defaults of Brigadier's interface.
 */
public interface ArgumentType<T> { T parse(com.mojang.brigadier.StringReader r) throws com.mojang.brigadier.exceptions.CommandSyntaxException; }
