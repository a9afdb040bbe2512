/*
 * Has no fields, and clone returns a shallow Object.clone copy typed as Stroke, which cannot throw
 * because Cloneable is implemented.
 */
package app.effect2;

/**
 * One stroke of a timeline clip; TimelineClip.clone() copies each stroke.
 */
public class Stroke implements Cloneable {

    @Override
    public Stroke clone() {
        try {
            return (Stroke) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
