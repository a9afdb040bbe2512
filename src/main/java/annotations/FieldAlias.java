/*
 * Field-level annotation, kept in class files but not visible to runtime reflection, carrying a
 * class name and a field name.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记在字段上, 通过className和name记录类名与字段名
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD})
public @interface FieldAlias {
    // Both elements are optional.
    String className() default "";

    String name() default "";
}
