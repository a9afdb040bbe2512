package app.text.escape;

import meta.Certainty;
import meta.QualifierAlias;

import qualifiers.AspectAdvice;

import app.annotations2.PlatformCompatible;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Retained at runtime, so reflection can read it on methods, parameters and fields; it declares no
 * members.
 */
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@AspectAdvice(when = Certainty.UNKNOWN)
@QualifierAlias
@PlatformCompatible
public @interface Nullable2 {

}
