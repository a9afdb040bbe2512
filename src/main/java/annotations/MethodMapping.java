/*
 * Type-level annotation, kept in class files only, recording a method name.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于标记在类上, 记录方法名
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface MethodMapping {
    // Required, because it has no default.
    String methodName();
}
