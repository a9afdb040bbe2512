package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于给字段进行附加标识
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
public @interface FieldMarker {
}
