// Stands in for TitleBar (com.hjq.bar.TitleBar): a bar with a left item (icon and/or text), a centred title, a right
// item and a bottom line; clicks on the three items go to its OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TitleBar extends FrameLayout implements View.OnClickListener {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private final View lineView;
    private OnTitleBarListener listener;
    private int leftIconWidth;
    private int leftIconHeight;
    private int rightIconWidth;
    private int rightIconHeight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        leftView = new TextView(context);
        titleView = new TextView(context);
        rightView = new TextView(context);
        lineView = new View(context);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        lineView.setBackgroundColor(0xFFECECEC);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        leftView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        rightView.setOnClickListener(this);
        // Apart from this back icon, the layout's attributes (title, left and right texts, icons,
        // colours) are not read, unlike TitleBar, which takes them from the XML.
        if (attrs != null) {
            // As the library's default style does, a bar written in a layout shows a back icon on its
            // left: the app's placeholder_icon_back (the word 返回).
            int size = (int) (24 * getResources().getDisplayMetrics().density);
            int backId = getResources().getIdentifier("placeholder_icon_back", "drawable", context.getPackageName());
            leftView.setPadding(size / 2, 0, size / 2, 0);
            setLeftIcon(backId);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener == null) return;
        if (v == leftView) listener.onLeftClick(this);
        else if (v == titleView) listener.onTitleClick(this);
        else if (v == rightView) listener.onRightClick(this);
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getString(id));
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public TitleBar setTitleColor(int color) {
        titleView.setTextColor(color);
        return this;
    }

    public TitleBar setTitleSize(int unit, float size) {
        titleView.setTextSize(unit, size);
        return this;
    }

    public TitleBar setTitleSize(float sizeSp) {
        return setTitleSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    /** 0 normal, 1 bold, 2 italic, 3 bold italic (Typeface styles). */
    public TitleBar setTitleStyle(int style) {
        titleView.setTypeface(titleView.getTypeface(), style);
        return this;
    }

    public TitleBar setLeftTitle(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public TitleBar setLeftIcon(int id) {
        return setLeftIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        if (drawable != null && leftIconWidth > 0 && leftIconHeight > 0) drawable.setBounds(0, 0, leftIconWidth, leftIconHeight);
        else if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        leftView.setCompoundDrawables(drawable, null, null, null);
        return this;
    }

    public Drawable getLeftIcon() {
        return leftView.getCompoundDrawables()[0];
    }

    /** Tints the left icon with the colour. */
    public TitleBar setLeftIconTint(int color) {
        Drawable icon = getLeftIcon();
        if (icon != null) icon.mutate().setTint(color);
        return this;
    }

    public TitleBar setLeftIconSize(int width, int height) {
        leftIconWidth = width;
        leftIconHeight = height;
        return setLeftIcon(getLeftIcon());
    }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public TitleBar setRightTitleColor(int color) {
        rightView.setTextColor(color);
        return this;
    }

    public TitleBar setRightIcon(int id) {
        return setRightIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    public TitleBar setRightIcon(Drawable drawable) {
        if (drawable != null && rightIconWidth > 0 && rightIconHeight > 0) drawable.setBounds(0, 0, rightIconWidth, rightIconHeight);
        else if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        rightView.setCompoundDrawables(null, null, drawable, null);
        return this;
    }

    public Drawable getRightIcon() {
        return rightView.getCompoundDrawables()[2];
    }

    public TitleBar setRightIconSize(int width, int height) {
        rightIconWidth = width;
        rightIconHeight = height;
        return setRightIcon(getRightIcon());
    }

    public TitleBar setLineVisible(boolean visible) {
        lineView.setVisibility(visible ? VISIBLE : INVISIBLE);
        return this;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    public View getLineView() {
        return lineView;
    }
}
