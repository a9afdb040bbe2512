/*
 * A progress view drawn in three pieces along one centred line: a reached bar, the integer percent
 * as text, and an unreached bar. Colours, sizes, text visibility, max and starting progress come
 * from XNumberProgressBar attributes with defaults in code. onMeasure fits the height to the
 * tallest piece, onDraw splits the width by the progress fraction, and setMax and setProgress
 * accept only valid values before redrawing.
 */
package me.charity.core.frame;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import me.charity.core.R;

/**
 * 带百分比数字的水平进度条: reached bar, "N%" text, unreached bar.
 */
public class NumberProgressBar extends View {

    private int mMax;
    private int mProgress;
    private final int mReachedColor;
    private final int mUnreachedColor;
    private final float mReachedBarHeight;
    private final float mUnreachedBarHeight;
    private final float mTextOffset;
    private final boolean mTextVisible;
    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults are in dp and sp: bar heights 1.5 and 1 and the text offset 3 use density, and
        // the text size 10 uses scaledDensity so it follows the user's font scale.
        float density = getResources().getDisplayMetrics().density;
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.XNumberProgressBar, defStyleAttr, 0);
        mReachedColor = ta.getColor(R.styleable.XNumberProgressBar_xnpb_reached_color, Color.rgb(66, 145, 241));
        mUnreachedColor = ta.getColor(R.styleable.XNumberProgressBar_xnpb_unreached_color, Color.rgb(204, 204, 204));
        mTextPaint.setColor(ta.getColor(R.styleable.XNumberProgressBar_xnpb_text_color, Color.rgb(66, 145, 241)));
        mTextPaint.setTextSize(ta.getDimension(R.styleable.XNumberProgressBar_xnpb_text_size, 10 * scaled));
        mReachedBarHeight = ta.getDimension(R.styleable.XNumberProgressBar_xnpb_reached_bar_height, 1.5f * density);
        mUnreachedBarHeight = ta.getDimension(R.styleable.XNumberProgressBar_xnpb_unreached_bar_height, 1f * density);
        mTextOffset = ta.getDimension(R.styleable.XNumberProgressBar_xnpb_text_offset, 3 * density);
        // An attribute value of 0, which is also the default, shows the text; any other value
        // hides it.
        mTextVisible = ta.getInt(R.styleable.XNumberProgressBar_xnpb_text_visibility, 0) == 0;
        mMax = ta.getInt(R.styleable.XNumberProgressBar_xnpb_max, 100);
        mProgress = ta.getInt(R.styleable.XNumberProgressBar_xnpb_current, 0);
        ta.recycle();
        mReachedPaint.setColor(mReachedColor);
        mUnreachedPaint.setColor(mUnreachedColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the taller of the text's ascent-to-descent span and the thicker bar, plus
        // vertical padding, and resolveSize then honours the parent's limit; width always takes
        // the spec's size.
        int wanted = (int) Math.max(mTextPaint.descent() - mTextPaint.ascent(),
                Math.max(mReachedBarHeight, mUnreachedBarHeight)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        float width = right - left;
        // A max of 0 or less gives an empty bar, and a fraction above 1 is capped so the bar never
        // passes its track.
        float fraction = mMax <= 0 ? 0f : Math.min(1f, mProgress / (float) mMax);
        // Integer percent, rounded down: progress 1 of max 3 shows "33%"; Math.max keeps the
        // divisor at least 1.
        String text = mProgress * 100 / Math.max(1, mMax) + "%";
        float textWidth = mTextVisible ? mTextPaint.measureText(text) : 0f;
        float offset = mTextVisible ? mTextOffset : 0f;
        // Text width and both offsets come off before scaling. Example: width 300, text 30 wide,
        // offset 3 and half progress give a reached bar ending 132 past left, text starting at
        // 135, and the unreached bar starting at 168.
        float reachedEnd = left + (width - textWidth - offset * 2) * fraction;
        // At zero progress the reached bar is skipped, and the unreached check likewise skips a
        // bar with no room left.
        if (reachedEnd > left) {
            canvas.drawRect(left, centerY - mReachedBarHeight / 2, reachedEnd, centerY + mReachedBarHeight / 2, mReachedPaint);
        }
        float textStart = reachedEnd + offset;
        if (mTextVisible) {
            // Subtracting half of descent plus ascent centres the text's glyph box on centerY
            // rather than its baseline.
            canvas.drawText(text, textStart, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        }
        float unreachedStart = textStart + textWidth + offset;
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - mUnreachedBarHeight / 2, right, centerY + mUnreachedBarHeight / 2, mUnreachedPaint);
        }
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        // Values of 0 or less are ignored; the current progress is not clamped to the new max.
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        // Progress outside 0 to max is dropped silently, keeping the old value.
        if (progress <= mMax && progress >= 0) {
            mProgress = progress;
            invalidate();
        }
    }
}
