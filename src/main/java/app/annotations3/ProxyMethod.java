/*
 * Annotation kept at runtime for methods, with a required string and an interface array whose
 * default holds only Object.class.
 */
package app.annotations3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// 动态代理方法标注。
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ProxyMethod {
    /**
     * Required, because it has no default value.
     */
    String value();

    // 用于标识接口列表。
    // 默认为 Object.class。
    Class[] interfaces() default Object.class;
}
