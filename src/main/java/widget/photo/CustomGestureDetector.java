/*
 * Turns raw MotionEvents into drag, fling and pinch-scale callbacks on one OnGestureListener.
 * onTouchEvent passes multi-pointer events to a ScaleGestureDetector and every event to
 * handleTouchEvent. handleTouchEvent tracks one active pointer, its last position and a
 * VelocityTracker across down, move, up, cancel and pointer-up events. A drag starts once movement
 * from the last recorded point reaches the touch slop, and on up a fast enough drag is reported as
 * a fling. The slop and the minimum fling velocity come from the context's ViewConfiguration.
 */
package widget.photo;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ScaleGestureDetector.OnScaleGestureListener;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class CustomGestureDetector {

    public static final int INVALID_POINTER_ID = -1;
    /**
     * Compared against velocities computed over 1000 ms, so it is in pixels per second.
     */
    public final float minimumFlingVelocity;
    public final float touchSlop;
    public final ScaleGestureDetector scaleDetector;
    public OnGestureListener listener;
    public VelocityTracker velocityTracker;
    /**
     * Position of the active pointer at the last down, accepted drag step or pointer switch; drag
     * deltas are measured from here.
     */
    public float lastTouchX;
    public float lastTouchY;

    public boolean dragging;
    public int activePointerId = INVALID_POINTER_ID;
    /**
     * Recomputed after every event. If findPointerIndex returns -1, getActiveX and getActiveY fall
     * back to the event's first pointer through their catch blocks.
     */
    public int activePointerIndex = 0;

    public CustomGestureDetector(Context context, OnGestureListener listener) {
        final ViewConfiguration configuration = ViewConfiguration
                .get(context);
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;

        // Create ScaleGestureDetector
        OnScaleGestureListener mScaleListener = new OnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // Do nothing
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();

                // A NaN or infinite factor is not forwarded to the listener.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
                    return false;

                // Negative factors are dropped, while zero is still forwarded.
                if (scaleFactor >= 0) {
                    CustomGestureDetector.this.listener.onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        };
        scaleDetector = new ScaleGestureDetector(context, mScaleListener);

    }

    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // The scale detector sees only events with two or more pointers, so single-finger down
            // and up never reach it.
            if (ev.getPointerCount() > 1) { // 如果有两个手指则启动缩放计算
                scaleDetector.onTouchEvent(ev);
            }
            return handleTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    public boolean isDragging() {
        return dragging;
    }

    public final float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    /**
     * Updates drag state from one event and always returns true. The pointer index is refreshed at
     * the end from the active id, or from id 0 when no pointer is active.
     */
    public final boolean handleTouchEvent(MotionEvent ev) { // 拖动处理
        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) { // ACTION_MASK：通过按位与一起处理多点触摸事件
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);

                // A fresh tracker is obtained on each down event and recycled on up or cancel.
                velocityTracker = VelocityTracker.obtain(); // 用以获取手指滑动速度的，用于处理fling效果
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }

                lastTouchX = getActiveX(ev);
                lastTouchY = getActiveY(ev);
                dragging = false;
                break;

            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                // Example with a touch slop of 8: down at (100,100), then a move to (103,104)
                // gives a distance of 5, so no drag starts and lastTouch stays put. A move to
                // (106,108) gives 10, so dragging starts and onDrag(6,8) is reported.
                final float dx = x - lastTouchX, dy = y - lastTouchY;

                if (!dragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (dragging) {
                    listener.onDrag(dx, dy);
                    lastTouchX = x;
                    lastTouchY = y;

                    // Only moves accepted as drag steps feed the tracker, so slop-limited jitter
                    // does not affect fling velocity.
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev); // 持续记录移动，供手指抬起时计算滑动速度
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL:
                activePointerId = INVALID_POINTER_ID;

                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_UP: { // 抬
                activePointerId = INVALID_POINTER_ID;

                // A fling needs an active drag and a live tracker. Velocities are negated, so a
                // finger moving right at 2000 px/s gives velocityX of -2000.
                if (dragging) {
                    if (null != velocityTracker) {
                        lastTouchX = getActiveX(ev);
                        lastTouchY = getActiveY(ev);

                        // Compute velocity in pixels per second
                        velocityTracker.addMovement(ev);
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                                .getYVelocity();

                        // If the velocity is greater than minVelocity, perform a
                        // fling
                        if ((Math.max(Math.abs(vX), Math.abs(vY)) >= minimumFlingVelocity)) { // 如果x或y方向上的滑动速度大于某个值时，认为此次拖动为fling，执行fling效果
                            listener.onFling(lastTouchX, lastTouchY, -vX, -vY);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                break;
            }

            case MotionEvent.ACTION_POINTER_UP: { // ACTION_POINTER_UP：多点触摸手指的离开
                final int pointerIndex = ev.getActionIndex();
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // If the lifted pointer was active, the pointer at index 1 takes over when
                    // index 0 lifted, otherwise index 0 does. lastTouch is reset to its position
                    // so the next delta does not jump.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastTouchX = ev.getX(newPointerIndex);
                    lastTouchY = ev.getY(newPointerIndex);
                }
                break;
            }
        }

        activePointerIndex = ev.findPointerIndex(activePointerId != INVALID_POINTER_ID ? activePointerId : 0);
        return true;
    }

}
