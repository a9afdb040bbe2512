// Stands in for XPopup 2 (com.lxj.xpopup.impl.LoadingPopupView): a centred "loading" popup built from the layout the
// caller names, with a title line (the layout's tv_title text view) that can be changed while it shows.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public enum Style {
        Spinner,
        ProgressBar
    }

    private final int bindLayoutId;
    private Style style = Style.Spinner;
    private CharSequence title;
    private TextView tvTitle;

    public LoadingPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        // The caller's layout is there from the start, so its views can be set before show().
        if (bindLayoutId > 0) popupImplView = android.view.LayoutInflater.from(context).inflate(bindLayoutId, new android.widget.FrameLayout(context), false);
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected ViewGroup createPopupContainer() {
        ViewGroup container = super.createPopupContainer();
        if (bindLayoutId <= 0) {
            // No layout of the caller's: a spinner with a title under it.
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.addView(new ProgressBar(getContext()));
            TextView text = new TextView(getContext());
            box.addView(text);
            container.addView(box);
            popupImplView = box;
            tvTitle = text;
        }
        return container;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (tvTitle == null && popupImplView != null) {
            int id = getResources().getIdentifier("tv_title", "id", getContext().getPackageName());
            View v = id != 0 ? popupImplView.findViewById(id) : null;
            if (v instanceof TextView) tvTitle = (TextView) v;
        }
        setup();
    }

    public LoadingPopupView setStyle(Style style) {
        // The style is only kept here and changes nothing drawn; in XPopup it picks the loading
        // indicator.
        this.style = style == null ? Style.Spinner : style;
        return this;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        setup();
        return this;
    }

    private void setup() {
        if (tvTitle == null) return;
        // As in XPopup, the title is set from the view's queue, so callers may change it from any thread.
        post(() -> {
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
        });
    }
}
