/*
 * Holds a single int index, and clone is a shallow field copy made by Object.clone.
 */
package app.effect2;

/**
 * The background effect of a timeline clip, chosen by index (TimelineClip.setEffectIndex).
 */
public class BackgroundParams implements Cloneable {
    public int index;

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public BackgroundParams clone() {
        // The class implements Cloneable, so super.clone cannot throw; the catch exists only
        // because the exception is checked.
        try {
            return (BackgroundParams) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
