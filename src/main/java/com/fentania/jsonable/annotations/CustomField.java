/*
 * Marks methods with a required name string, retained at runtime so reflection can read it.
 */
package com.fentania.jsonable.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface CustomField {
    String name();
}
