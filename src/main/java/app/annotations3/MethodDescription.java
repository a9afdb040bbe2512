package app.annotations3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// 方法描述标注。
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodDescription {
    // 方法描述。
    // 默认为空字符串。
    String value() default "";

    // 参数名称列表。
    // 默认为空字符串。
    String argNames() default "";
}
