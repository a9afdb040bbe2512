package app.text.escape;

import javax.annotation.meta.TypeQualifierDefault;

import javax.annotation.Nonnull;

import app.annotations2.PlatformCompatible;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type annotation whose qualifier applies to fields, methods and parameters.
 */
@TypeQualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Nonnull
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@PlatformCompatible
public @interface Marker {
}
