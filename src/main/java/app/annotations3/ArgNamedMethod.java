package app.annotations3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// 方法参数名标注。
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ArgNamedMethod {
    // 必选。
    String value();

    // 用于标识参数名称列表。
    String argNames() default "";
}
