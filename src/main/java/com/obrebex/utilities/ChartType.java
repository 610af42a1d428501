/*
 * Declares a runtime-visible annotation for fields and types that carries one chart string, empty
 * unless set.
 */
package com.obrebex.utilities;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is what lets reflection read this annotation while the program runs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface ChartType {

    public String chart() default "";
}
