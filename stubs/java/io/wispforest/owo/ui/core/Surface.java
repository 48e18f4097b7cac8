// Stand-in for owo-ui's Surface (nothing is drawn).
package io.wispforest.owo.ui.core;

public enum Surface {
    VANILLA_TRANSLUCENT
}
