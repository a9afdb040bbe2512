/*
 * A plain mutable pair: the constructor stores both ints unchanged, and callers read or write the
 * public fields directly.
 */
package animation.decoder;

/**
 * A rate as a fraction num/den (frames per second for AnimationConverter, whose frame interval is
 * den * 1000 / num ms). CafEncoder stores the two key groups' fields from it.
 */
public class FrameIndexRecord {
    public int num;
    public int den;

    public FrameIndexRecord(int num, int den) {
        this.num = num;
        this.den = den;
    }
}
