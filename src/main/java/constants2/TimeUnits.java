/*
 * Time lengths in milliseconds as int constants, plus a marker annotation that is kept only in
 * source.
 */
package constants2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class TimeUnits {


    public static final int MINUTE_MILLIS = 60 * 1000;

    public static final int HOUR_MILLIS = 60 * 60 * 1000;
    public static final int SECOND_MILLIS = 1000;
    /**
     * This is 86,400,000 ms, which fits in an int, but multiplying it further in int arithmetic
     * can overflow.
     */
    public static final int DAY_MILLIS = 24 * 60 * 60 * 1000;


    public static final int ONE = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeUnitsMarker {

    }
}
