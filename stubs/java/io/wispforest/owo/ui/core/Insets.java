// Stand-in for owo-ui's Insets (no layout is computed).
package io.wispforest.owo.ui.core;

public record Insets(int top, int bottom, int left, int right) {
    public static Insets bottom(int bottom) {
        return new Insets(0, bottom, 0, 0);
    }
}
