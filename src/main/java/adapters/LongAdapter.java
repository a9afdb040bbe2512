/*
 * Tries an exact Long first, so 12345678901234567 keeps every digit; "2.5" fails that and goes
 * through a double to 2.
 */
package adapters;

/** Long numbers; a number sent as text is parsed, empty text reads 0. */
public class LongAdapter extends LenientNumberAdapter<Long> {
    @Override
    Long of(double value) {
        return (long) value;
    }

    @Override
    Long parse(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return super.parse(text);
        }
    }
}
