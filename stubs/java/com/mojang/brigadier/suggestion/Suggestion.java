// Stand-in for brigadier's Suggestion.
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.Message;

public record Suggestion(int getStart, String getText, Message getTooltip) {
}
