/*
 * Time lengths in seconds; SECONDS_PER_DAY is 24 × 3600 = 86400.
 */
package constants2;

public interface TimeSeconds {
    int SECONDS_PER_HOUR = 60 * 60;
    int SECONDS_PER_DAY = 24 * SECONDS_PER_HOUR;
    int SECONDS_PER_MINUTE = 60;
    int ONE = 1;
}
