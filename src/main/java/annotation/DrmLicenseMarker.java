package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Tag annotation with no members; the marker interfaces that carry it (keep.KeepMarker and the
 * scheduling/codec markers) declare nothing else. Kept in the class file, not read at runtime.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface DrmLicenseMarker {
}
