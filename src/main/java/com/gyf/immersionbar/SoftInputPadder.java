/*
 * Keeps input above the soft keyboard by padding the bottom of the window content. The constructor
 * picks the view to pad and saves its padding. enable sets the window's soft input mode and
 * registers this object as a global layout listener. Each layout then measures how far the visible
 * frame falls short of that view's height, pads by that amount when it passes a bar-height
 * threshold, and notifies the configured listener. Call restorePadding before disable, because it
 * does nothing once the listener is removed.
 */
package com.gyf.immersionbar;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

/**
 * 监听软键盘弹出与收起，并调整内容布局的底部内边距
 */
public class SoftInputPadder implements ViewTreeObserver.OnGlobalLayoutListener {

    public BarDelegate barDelegate;
    public Window window;
    public View decorView;
    public View contentView;
    public View paddedView;
    public boolean listenerAdded;
    /**
     * Raw height difference from the last handled layout; a layout with the same difference is
     * skipped.
     */
    public int keyboardHeight;
    /**
     * These stay zero when no content view was found; the delegate's padding is used instead.
     */
    public int originalPaddingLeft = 0;
    public int originalPaddingTop = 0;
    public int originalPaddingRight = 0;
    public int originalPaddingBottom = 0;

    public SoftInputPadder(BarDelegate barDelegate) {
        this.barDelegate = barDelegate;
        window = barDelegate.startCameraJoinPoint();
        decorView = window.getDecorView();
        FrameLayout view = (FrameLayout) decorView.findViewById(android.R.id.content);
        // A support fragment's view is preferred; if it is null, the platform fragment's view is
        // tried.
        if (barDelegate.isSupportFragment()) {
            Fragment fragmentV4 = barDelegate.getSupportFragment();
            if (fragmentV4 != null) {
                contentView = fragmentV4.getView();
            } else {
                android.app.Fragment fragment = barDelegate.getFragment();
                if (fragment != null) {
                    contentView = fragment.getView();
                }
            }
        } else {
            contentView = view.getChildAt(0);
            // For a DrawerLayout, its first child (the main content) is padded rather than the
            // drawer itself.
            if (contentView != null && contentView instanceof DrawerLayout) {
                contentView = ((DrawerLayout) contentView).getChildAt(0);
            }
        }
        if (contentView != null) {
            originalPaddingLeft = contentView.getPaddingLeft();
            originalPaddingTop = contentView.getPaddingTop();
            originalPaddingRight = contentView.getPaddingRight();
            originalPaddingBottom = contentView.getPaddingBottom();
        }
        // Falls back to the content frame when no view was resolved.
        paddedView = contentView != null ? contentView : view;
    }

    public void enable(int softInputMode) {
        window.setSoftInputMode(softInputMode);
        // The flag prevents registering the same listener twice.
        if (!listenerAdded) {
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            listenerAdded = true;
        }
    }

    /**
     * With zero stored, the next layout with a nonzero difference is handled again.
     */
    public void resetKeyboardHeight() {
        keyboardHeight = 0;
    }

    public void restorePadding() {
        if (listenerAdded) {
            if (contentView != null) {
                paddedView.setPadding(originalPaddingLeft, originalPaddingTop, originalPaddingRight, originalPaddingBottom);
            } else {
                paddedView.setPadding(barDelegate.getPaddingLeft(), barDelegate.getPaddingTop(), barDelegate.getPaddingRight(), barDelegate.getPaddingBottom());
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        if (barDelegate == null) {
            return;
        }
        if (barDelegate.getBarConfig() == null || !barDelegate.getBarConfig().keyboardEnable) {
            return;
        }
        boolean isPopKeyboard;

        final BarInsets barInsets = barDelegate.getBarInsets();
        // Threshold: navigation bar height if present, otherwise status bar height.
        final int navigationBarHeight = barInsets.hasNavigationBar() ? barInsets.getNavigationBarHeight() : barInsets.getStatusBarHeight();
        final Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int displayHeight = rect.bottom;
        int height = paddedView.getHeight();
        // Example: view height 2340 and visible bottom 1500 give a diff of 840.
        int diff = height - displayHeight;
        // An unchanged diff, such as after the layout caused by the setPadding below, leaves
        // everything as is.
        if (diff == keyboardHeight) {
            return;
        }

        // The raw diff is stored before the adjustments below, so later comparisons use unadjusted
        // values.
        keyboardHeight = diff;
        // With a fitsSystemWindows view in the content, no padding is applied; only the keyboard
        // state is computed.
        boolean isCoordinator = BarDelegate.hasFitsSystemsView(window.getDecorView().findViewById(android.R.id.content));
        if (!isCoordinator) {
            if (contentView != null) {
                if (barDelegate.getBarConfig().navigationBarWithEMUI) {
                    diff += barDelegate.getActionBarHeight() + barInsets.getNavigationBarHeightCompat();
                }
                if (barDelegate.getBarConfig().navigationBarWithoutEmui) {
                    diff += barInsets.getNavigationBarHeightCompat();
                }
                isPopKeyboard = diff > navigationBarHeight;
                // Example: diff 840 and threshold 126 count as shown, so bottom padding becomes
                // original plus 840.
                paddedView.setPadding(originalPaddingLeft, originalPaddingTop, originalPaddingRight, isPopKeyboard ? originalPaddingBottom + diff : originalPaddingBottom);
            } else {
                int[] padding = new int[4];
                padding[0] = barDelegate.getPaddingLeft();
                padding[1] = barDelegate.getPaddingTop();
                padding[2] = barDelegate.getPaddingRight();
                padding[3] = barDelegate.getPaddingBottom();
                // Example: 840 becomes 714, which is above 126, so bottom padding is 714 + 126 =
                // 840. A diff of 126 becomes 0 and keeps the delegate's padding.
                diff -= navigationBarHeight;
                isPopKeyboard = diff > navigationBarHeight;
                if (isPopKeyboard) {
                    padding[3] = diff + navigationBarHeight;
                }
                paddedView.setPadding(padding[0], padding[1], padding[2], padding[3]);
            }
        } else {
            diff -= navigationBarHeight;
            isPopKeyboard = diff > navigationBarHeight;
        }
        // This local shadows the field and is clamped at zero only for the listener call.
        int keyboardHeight = diff;
        if (keyboardHeight < 0) {
            keyboardHeight = 0;
        }
        if (barDelegate.getBarConfig().keyboardListener != null) {
            barDelegate.getBarConfig().keyboardListener.onKeyboardChange(isPopKeyboard, keyboardHeight);
        }
        // On hide, the bars are restored unless the soft input mode is FLAG_SHOW_BAR.
        if (!isPopKeyboard && barDelegate.getBarConfig().softInputMode != BarFlags.FLAG_SHOW_BAR) {
            barDelegate.restoreSoftInputBar();
        }
        if (!isPopKeyboard) {
            barDelegate.resetBarAfterKeyboardHide();
        }
    }

    /**
     * Padding is not reset here; restorePadding only acts while the listener is registered.
     */
    public void disable() {
        if (listenerAdded) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            listenerAdded = false;
        }
    }
}
