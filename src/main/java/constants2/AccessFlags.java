/*
 * Int bit-flag constants that can be combined with bitwise OR, plus a marker annotation.
 */
package constants2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class AccessFlags {

    public static final int ABSTRACT = 0x0400;
    public static final int PUBLIC = 0x0001;
    public static final int MANDATED_FLAG = 0x00100000;
    public static final int SYNTHETIC_FLAG = 0x40000000;

    /**
     * Source retention only, so the compiler discards it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AccessFlagsMarker {

    }

}
