// Stand-in for owo's Owo (only its debug flag).
package io.wispforest.owo;

public class Owo {
    public static final boolean DEBUG = Boolean.getBoolean("owo.debug");
}
