// Stand-in for owo config's @RangeConstraint: values outside [min, max] are refused.
package io.wispforest.owo.config.annotation;
import java.lang.annotation.*;
@Retention(RetentionPolicy.RUNTIME)
public @interface RangeConstraint { double min(); double max(); }
