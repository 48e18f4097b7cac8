// Stand-in for owo-ui's Sizing (no layout is computed).
package io.wispforest.owo.ui.core;

public record Sizing(int percent) {
    public static Sizing fill(int p) { return new Sizing(p); }
    public static Sizing content() { return new Sizing(-1); }
}
