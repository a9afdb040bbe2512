/*
 * Divides microseconds by 1000 with integer division, dropping any remainder, and hands the
 * milliseconds to app.compile.TimeFormatter's formatMillis.
 */
package time;

/** Play times of the player screens. Written from its callers. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    /** A time in microseconds as mm:ss (HH:mm:ss from an hour on), e.g. 90,000,000 gives "01:30". */
    public static String format(long micros) {
        return app.compile.TimeFormatter.INSTANCE.formatMillis(micros / 1000);
    }
}
