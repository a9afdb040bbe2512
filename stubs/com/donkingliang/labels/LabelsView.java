// Stands in for LabelsView (com.donkingliang.labels.LabelsView): a view laying out text labels in rows that wrap, one
// label per item of a list, each reporting clicks with its item and position.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends ViewGroup {
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private final List<Object> labels = new ArrayList<>();
    private OnLabelClickListener labelClickListener;
    private int wordMargin;
    private int lineMargin;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        wordMargin = (int) (8 * density);
        lineMargin = (int) (8 * density);
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data.trim());
    }

    public <T> void setLabels(List<T> list, LabelTextProvider<T> provider) {
        removeAllViews();
        labels.clear();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                T data = list.get(i);
                TextView label = new TextView(getContext());
                label.setText(provider.getLabelText(label, i, data));
                final int position = i;
                label.setOnClickListener(v -> {
                    if (labelClickListener != null) labelClickListener.onLabelClick(label, data, position);
                });
                labels.add(data);
                addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        labelClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (!unbounded && lineWidth > 0 && lineWidth + wordMargin + cw > maxWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight + lineMargin;
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth += (lineWidth > 0 ? wordMargin : 0) + cw;
                lineHeight = Math.max(lineHeight, ch);
            }
        }
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw + wordMargin;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
