/*
 * Draws a text badge: centred white text on a GradientDrawable whose fill, stroke and corner
 * radius updateBackground rebuilds from the fields. Every setter and every layout pass call
 * updateBackground, so with isRadiusHalfHeight the corners follow the current height and give a
 * pill or circle. With isWidthHeightEqual on, measuring squares the view to its larger side once
 * it has a size.
 */
package me.charity.core.frame.tablayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import me.charity.core.R;

/**
 * 未读消息角标: a rounded badge drawn behind its count (see tablayout.utils.MsgBadgeHelper).
 */
public class MsgView extends AppCompatTextView {

    /**
     * One drawable is reused and reconfigured on every update.
     */
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    private boolean isRadiusHalfHeight;
    private boolean isWidthHeightEqual;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MsgView);
        // Defaults are a red fill, no stroke, and corners of half the height.
        backgroundColor = ta.getColor(R.styleable.MsgView_mv_backgroundColor, Color.RED);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.MsgView_mv_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.MsgView_mv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.MsgView_mv_strokeColor, Color.TRANSPARENT);
        isRadiusHalfHeight = ta.getBoolean(R.styleable.MsgView_mv_isRadiusHalfHeight, true);
        isWidthHeightEqual = ta.getBoolean(R.styleable.MsgView_mv_isWidthHeightEqual, false);
        ta.recycle();
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        updateBackground();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Squares from the previous layout's size, so the first pass (width 0) measures normally
        // and later passes square it; for example 40x24 becomes 40x40.
        if (isWidthHeightEqual && getWidth() > 0 && getHeight() > 0) {
            int max = Math.max(getWidth(), getHeight());
            int spec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
            super.onMeasure(spec, spec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The height is only known after layout, so the half-height radius is recomputed here.
        updateBackground();
    }

    /**
     * Overrides TextView's method so the colour goes into the rounded drawable instead of
     * replacing the background.
     */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        updateBackground();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        updateBackground();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        updateBackground();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        updateBackground();
    }

    public void setIsRadiusHalfHeight(boolean isRadiusHalfHeight) {
        this.isRadiusHalfHeight = isRadiusHalfHeight;
        updateBackground();
    }

    public void setIsWidthHeightEqual(boolean isWidthHeightEqual) {
        this.isWidthHeightEqual = isWidthHeightEqual;
        // Shape changes only on re-measure, so this requests layout instead of redrawing the
        // background.
        requestLayout();
    }

    private void updateBackground() {
        background.setColor(backgroundColor);
        // Example: a height of 24 gives radius 12. Before the first layout the height is 0, so the
        // corners are square until onLayout runs.
        background.setCornerRadius(isRadiusHalfHeight ? getHeight() / 2f : cornerRadius);
        background.setStroke(strokeWidth, strokeColor);
        setBackground(background);
    }
}
