// Stand-in for owo-ui's Sizing (no layout is computed).
package io.wispforest.owo.ui.core;

public record Sizing() {
    public static Sizing fill(int p) { return new Sizing(); }
    public static Sizing content() { return new Sizing(); }
}
