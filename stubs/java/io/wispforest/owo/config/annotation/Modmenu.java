// Stand-in for owo config's @Modmenu (config screen link; no screen here).
package io.wispforest.owo.config.annotation;
public @interface Modmenu { String modId(); }
