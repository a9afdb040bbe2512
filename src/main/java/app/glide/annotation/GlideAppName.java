/*
 * Type annotation carrying one name string, which defaults to "GlideApp"; it is kept in class
 * files but not at runtime.
 */
package app.glide.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface GlideAppName {
  String glideName() default "GlideApp";
}
