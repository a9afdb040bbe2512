/*
 * Annotation kept at runtime for fields, with a required string and an optional class that
 * defaults to this annotation type.
 */
package app.annotations3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// 实现类型标注。
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldImplementation {
    /**
     * Required, because it has no default value.
     */
    String value();

    // 默认实现。
    // 默认为该注解类型本身。
    Class defaultImpl() default FieldImplementation.class;
}
