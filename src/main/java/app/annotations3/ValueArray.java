package app.annotations3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// 值数组标注。
@Retention(RetentionPolicy.RUNTIME)
public @interface ValueArray {
    // 用于标识值列表。
    // 默认为包含一个空字符串的数组。
    String[] value() default { "" };
}
