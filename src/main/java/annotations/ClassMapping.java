/*
 * Class-level annotation, kept in class files but not visible to runtime reflection, recording a
 * name and related classes.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于标记在类上, 记录名称以及相关的类
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface ClassMapping {
    String name();

    // Optional; an empty array unless set.
    Class<?>[] wrappers() default {};

}
