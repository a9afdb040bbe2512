/*
 * Memberless type annotation that is kept in class files but cannot be read by reflection at
 * runtime.
 */
package app.glide.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface ExtensionMarker {}
