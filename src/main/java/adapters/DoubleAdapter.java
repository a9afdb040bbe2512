/*
 * Keeps the double exactly as read; of only boxes it.
 */
package adapters;

/** Doubles; a number sent as text is parsed, empty text reads 0. */
public class DoubleAdapter extends LenientNumberAdapter<Double> {
    @Override
    Double of(double value) {
        return value;
    }
}
