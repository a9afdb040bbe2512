package codegen;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an abstract value class whose implementation is written beside it (ClientConfig has
 * ClientConfigImpl, transport.Event has EventValue). Kept in the class file only.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ClassMarker {

    /**
     * Marks the abstract builder nested in such a value class.
     */
    @Documented
    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.TYPE)
    @interface Builder {
    }
}
