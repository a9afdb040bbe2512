package widget.photo;

import android.view.MotionEvent;

/**
 * A listener for "fling" events.
 *
 */
public interface OnFlingListener {

    /**
     * Same signature as GestureDetector.OnGestureListener.onFling: two MotionEvents and the
     * velocities.
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                    float velocityY);

}
