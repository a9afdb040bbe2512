// Stands in for BlurView (eightbitlab.com.blurview.BlurViewFacade): the settings of a BlurView, chained.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setOverlayColor(int overlayColor);

    BlurViewFacade setBlurRadius(float radius);
}
