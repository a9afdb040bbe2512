package com.elvivan.module.valvirio.meis.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import entity.ParamItem;

/**
 * The choices of one compile parameter (e.g. the export resolutions) side by side; a tap chooses
 * one and tells the listener, which also hears when a choice is pressed and released.
 */
public class CustomCompileParamView extends FrameLayout {
    private final LinearLayout row;
    private final List<ParamItem> items = new ArrayList<>();
    private OnFunctionSelectedListener listener;

    public CustomCompileParamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnFunctionSelectedListener(OnFunctionSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows the choices, the one marked selected shown chosen. */
    @SuppressLint("ClickableViewAccessibility")
    public void setSelectedData(List<ParamItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        row.removeAllViews();
        for (final ParamItem item : items) {
            TextView label = new TextView(getContext());
            label.setText(item.getName());
            label.setGravity(Gravity.CENTER);
            label.setSelected(item.isSelected());
            label.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (listener != null) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            listener.onPressed();
                        } else if (event.getAction() == MotionEvent.ACTION_UP
                                || event.getAction() == MotionEvent.ACTION_CANCEL) {
                            listener.onRelease();
                        }
                    }
                    return false;
                }
            });
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(item);
                }
            });
            row.addView(label, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void select(ParamItem chosen) {
        for (int i = 0; i < items.size(); i++) {
            ParamItem item = items.get(i);
            item.setSelected(item == chosen);
            row.getChildAt(i).setSelected(item == chosen);
        }
        if (listener != null) {
            listener.onFunctionSelected(chosen);
        }
    }

    public interface OnFunctionSelectedListener {
        void onFunctionSelected(ParamItem itemEntity);

        void onRelease();

        void onPressed();
    }
}
