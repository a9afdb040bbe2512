/*
 * Text goes straight through Float.parseFloat, so it is rounded once to float, not through double.
 */
package adapters;

/** Floats; a number sent as text is parsed, empty text reads 0. */
public class FloatAdapter extends LenientNumberAdapter<Float> {
    @Override
    Float of(double value) {
        return (float) value;
    }

    @Override
    Float parse(String text) {
        return Float.parseFloat(text);
    }
}
