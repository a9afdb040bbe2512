/*
 * Reports scrim changes: every call still reaches the superclass, but the stored flag and the
 * listener only move when the shown value differs from the last one.
 */
package me.charity.core.frame;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * 可以监听渐变 (scrim) 显示状态的 CollapsingToolbarLayout
 */
public class XCollapsingToolbarLayout extends CollapsingToolbarLayout {

    /** 渐变显示或隐藏时回调 */
    public interface OnScrimsListener {
        void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown);
    }

    /**
     * One listener at a time; setOnScrimsListener replaces it, and null stops the callbacks.
     */
    @Nullable
    private OnScrimsListener mListener;
    /** 当前渐变状态 */
    private boolean mScrimsShown;

    public XCollapsingToolbarLayout(@NonNull Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        // super runs first, so the scrim itself is updated even when no callback follows.
        super.setScrimsShown(shown, animate);
        // 只在状态改变时通知
        if (mScrimsShown == shown) {
            return;
        }
        // The flag starts false, so a first call with false never reaches the listener.
        mScrimsShown = shown;
        if (mListener != null) {
            mListener.onScrimsStateChange(this, shown);
        }
    }

    public void setOnScrimsListener(@Nullable OnScrimsListener listener) {
        mListener = listener;
    }

    public boolean isScrimsShown() {
        return mScrimsShown;
    }
}
