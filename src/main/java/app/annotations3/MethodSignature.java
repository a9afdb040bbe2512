/*
 * Annotation kept at runtime for methods, with a required string and an argument-name list string
 * that defaults to empty.
 */
package app.annotations3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// 方法签名标注。
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodSignature {
    /**
     * Required, because it has no default value.
     */
    String value();

    // 用于标识参数名称列表。
    String argNames() default "";
}
