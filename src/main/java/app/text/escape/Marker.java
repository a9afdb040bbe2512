package app.text.escape;

import meta.AppliesTo;

import qualifiers.AspectAdvice;

import app.annotations2.PlatformCompatible;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type annotation whose qualifier applies to fields, methods and parameters.
 */
@AppliesTo({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@AspectAdvice
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@PlatformCompatible
public @interface Marker {
}
