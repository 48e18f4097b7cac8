// Stand-in for owo config's @RangeConstraint: values outside [min, max] are refused.
package io.wispforest.owo.config.annotation;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface RangeConstraint {
    double min();

    double max();
}
