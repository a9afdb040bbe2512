/*
 * Paints a moving band of translucent white over its children. startAnimation runs a 0..1 animator
 * that repeats without end; each new value is stored in sweepFraction and triggers a redraw.
 * dispatchDraw paints the band after the children, at a position derived from that fraction.
 * stopAnimation cancels the animator and sets the fraction to −1, which dispatchDraw reads as
 * "draw nothing"; detaching from the window stops the animation too.
 */
package com.elvivan.module.common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of a member package's card in the VIP centre's package lists. The package adapters call
 * startAnimation() on the checked card and stopAnimation() on the others: a band of light sweeps
 * across the checked card, over and over, until it is stopped.
 */
public class LightingAnimationView extends FrameLayout {
    private final Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator sweep;
    /**
     * −1 means no sweep is running; the animator only ever writes values within 0..1.
     */
    private float sweepFraction = -1f;

    public LightingAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void startAnimation() {
        // A sweep that is already running is left alone, so repeated calls do not restart the band
        // from the left edge.
        if (sweep != null && sweep.isRunning()) {
            return;
        }
        sweep = ValueAnimator.ofFloat(0f, 1f);
        sweep.setDuration(1500L);
        // Each repeat starts again from 0, so the band jumps back to the left edge every 1.5 s.
        sweep.setRepeatCount(ValueAnimator.INFINITE);
        sweep.addUpdateListener(animation -> {
            sweepFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        sweep.start();
    }

    public void stopAnimation() {
        if (sweep != null) {
            // Clearing the reference after cancel lets the next startAnimation build a fresh
            // animator.
            sweep.cancel();
            sweep = null;
        }
        sweepFraction = -1f;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (sweepFraction < 0f || getWidth() == 0) {
            return;
        }
        float band = getWidth() / 3f;
        // The band is a third of the width and travels from fully off the left edge to fully off
        // the right. Example: width 300 gives a band of 100; fraction 0 puts left at −100, 0.5
        // puts it at 100, and 1 puts it at 300.
        float left = -band + (getWidth() + band) * sweepFraction;
        // The gradient is transparent at both edges and about 35% white in the middle (alpha 90 of
        // 255).
        lightPaint.setShader(new LinearGradient(left, 0f, left + band, 0f,
                new int[]{Color.TRANSPARENT, Color.argb(90, 255, 255, 255), Color.TRANSPARENT},
                null, Shader.TileMode.CLAMP));
        canvas.drawRect(left, 0f, left + band, getHeight(), lightPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
