// Stand-in for owo config's @Config: names the config file and its wrapper.
package io.wispforest.owo.config.annotation;
import java.lang.annotation.*;
@Retention(RetentionPolicy.RUNTIME)
public @interface Config { String name(); String wrapperName(); }
