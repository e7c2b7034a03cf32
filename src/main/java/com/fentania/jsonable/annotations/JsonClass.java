/*
 * Marker annotation for types, retained at runtime so reflection can detect it; holds no values.
 */
package com.fentania.jsonable.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface JsonClass {
}
