// Stand-in for owo-ui's Insets (no layout is computed).
package io.wispforest.owo.ui.core;

public record Insets() {
    public static Insets bottom(int b) { return new Insets(); }
}
