/*
 * Has no fields, and clone returns a shallow Object.clone copy typed as Position, which cannot
 * throw because Cloneable is implemented.
 */
package app.effect2;

/**
 * Where a timeline clip is placed; TimelineClip.clone() copies it.
 */
public class Position implements Cloneable {

    @Override
    public Position clone() {
        try {
            return (Position) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
