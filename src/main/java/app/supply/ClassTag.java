/*
 * Marks type declarations; CLASS retention keeps it in class files but hides it from runtime
 * reflection.
 */
package app.supply;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@meta.MetaAnnotation
public @interface ClassTag {}
