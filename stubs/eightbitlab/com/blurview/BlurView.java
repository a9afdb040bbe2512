// Stands in for BlurView (eightbitlab.com.blurview.BlurView): a frame whose background is the blurred picture of what
// lies under it in a root view, tinted with an overlay colour; its own children draw on top.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {
    /** The picture is taken at this fraction of the size, which also widens the blur. */
    private static final float SCALE = 1f / 6f;

    private ViewGroup rootView;
    private BlurAlgorithm algorithm;
    private Drawable frameClearDrawable;
    private int overlayColor;
    private float blurRadius = 16f;
    private boolean drawingRoot;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        this.rootView = rootView;
        this.algorithm = algorithm;
        setWillNotDraw(false);
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.blurRadius = radius;
        invalidate();
        return this;
    }

    /**
     * A fresh picture of the root is taken and blurred each time this view draws. The library
     * refreshes the blur from a pre-draw listener on the root, so here the blur only follows
     * changes below when this view is redrawn.
     */
    @Override
    public void draw(Canvas canvas) {
        if (drawingRoot) return; // the root is being pictured: leave this view out of the picture
        if (rootView != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            int w = Math.max(1, (int) (getWidth() * SCALE));
            int h = Math.max(1, (int) (getHeight() * SCALE));
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas picture = new Canvas(bitmap);
            int[] root = new int[2];
            int[] me = new int[2];
            rootView.getLocationOnScreen(root);
            getLocationOnScreen(me);
            picture.scale(SCALE, SCALE);
            picture.translate(root[0] - me[0], root[1] - me[1]);
            if (frameClearDrawable != null) frameClearDrawable.draw(picture);
            drawingRoot = true;
            try {
                rootView.draw(picture);
            } finally {
                drawingRoot = false;
            }
            Bitmap blurred = algorithm.blur(bitmap, blurRadius * SCALE);
            canvas.save();
            canvas.scale(1 / SCALE, 1 / SCALE);
            canvas.drawBitmap(blurred, 0, 0, null);
            canvas.restore();
        }
        if (overlayColor != 0) canvas.drawColor(overlayColor);
        super.draw(canvas);
    }
}
