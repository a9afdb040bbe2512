/*
 * Method annotation naming one class; it is kept in class files but cannot be read at runtime.
 */
package app.glide.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface RegisterTarget {
  Class<?> value();
}
