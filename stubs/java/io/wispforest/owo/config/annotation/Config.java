// Stand-in for owo config's @Config: names the config file and its wrapper.
package io.wispforest.owo.config.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Config {
    String name();

    String wrapperName();
}
