/*
 * The cast truncates toward zero: 2.9 gives 2, and -2.9 gives -2.
 */
package adapters;

/** Whole numbers; a number sent as text is parsed, empty text reads 0. */
public class IntegerAdapter extends LenientNumberAdapter<Integer> {
    @Override
    Integer of(double value) {
        return (int) value;
    }
}
