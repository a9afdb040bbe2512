package com.elvivan.module.valvirio.meis.base.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import entity.ParamItem;

/**
 * The choices of an export setting (the resolution dialog's 360p ... 1080p), side by side; the chosen
 * one is highlighted. A tap chooses an item and tells the listener; pressing and releasing a choice
 * are reported too. Written from its callers.
 */
public class CustomCompileParamView extends FrameLayout {
    private final LinearLayout row;
    private final List<ParamItem> items = new ArrayList<>();
    private OnFunctionSelectedListener listener;

    public interface OnFunctionSelectedListener {
        void onFunctionSelected(ParamItem itemEntity);

        void onRelease();

        void onPressed();
    }

    public CustomCompileParamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnFunctionSelectedListener(OnFunctionSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows the choices; the one marked selected is highlighted. */
    public void setSelectedData(List<ParamItem> data) {
        items.clear();
        if (data != null) items.addAll(data);
        row.removeAllViews();
        for (ParamItem item : items) {
            TextView view = new TextView(getContext());
            view.setText(item.getName());
            view.setGravity(Gravity.CENTER);
            view.setOnTouchListener((v, event) -> {
                if (listener != null && event.getAction() == MotionEvent.ACTION_DOWN) listener.onPressed();
                if (listener != null && event.getAction() == MotionEvent.ACTION_UP) listener.onRelease();
                return false;
            });
            view.setOnClickListener(v -> select(item));
            row.addView(view, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        refresh();
    }

    private void select(ParamItem chosen) {
        for (ParamItem item : items) item.setSelected(item == chosen);
        refresh();
        if (listener != null) listener.onFunctionSelected(chosen);
    }

    private void refresh() {
        for (int i = 0; i < row.getChildCount(); i++) {
            ((TextView) row.getChildAt(i)).setTextColor(items.get(i).isSelected() ? Color.parseColor("#FF5A3C") : Color.WHITE);
        }
    }
}
