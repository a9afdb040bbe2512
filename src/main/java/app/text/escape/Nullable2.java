package app.text.escape;

import javax.annotation.meta.When;
import javax.annotation.meta.TypeQualifierNickname;

import javax.annotation.Nonnull;

import app.annotations2.PlatformCompatible;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * JSR-305 nickname for Nonnull with when set to UNKNOWN, so checkers treat annotated methods,
 * parameters and fields as having unknown nullness; runtime retention keeps it visible to
 * reflection.
 */
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Nonnull(when = When.UNKNOWN)
@TypeQualifierNickname
@PlatformCompatible
public @interface Nullable2 {

}
