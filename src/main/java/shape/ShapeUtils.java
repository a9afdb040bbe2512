/*
 * Each call builds a new GradientDrawable, so callers can change one without touching the others.
 */
package shape;

import android.graphics.drawable.GradientDrawable;

/** Drawables made in code for the editor's screens. Written from its callers. */
public final class ShapeUtils {
    private ShapeUtils() {
    }

    /**
     * A rounded rectangle of the colour and corner radius (px); width and height are its intrinsic
     * size, -1 for none (it takes the view's size).
     */
    public static GradientDrawable createRoundRectDrawable(int width, int height, float radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        // A RECTANGLE with one corner radius is what rounds it; all four corners get the same
        // radius.
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setSize(width, height);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }
}
