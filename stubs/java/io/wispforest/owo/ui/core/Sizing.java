// Stand-in for owo-ui's Sizing (no layout is computed).
package io.wispforest.owo.ui.core;

public record Sizing(int percent) {
    public static Sizing fill(int percent) {
        return new Sizing(percent);
    }

    public static Sizing content() {
        return new Sizing(-1);
    }
}
