// Stands in for XPopup 2 (com.lxj.xpopup.core.BasePopupView): a popup drawn over the activity. Showing it puts it on the
// activity's window (the content frame of the decor view) over everything else, with its subclass's layout inside;
// dismissing takes it off again. Callbacks run in this order: onCreated (first show), onAttached, onShowing, onShow;
// onBeforeDismiss, onDismiss, then the dismissWith action, then onDestroy when it is destroyed on dismiss.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.enums.PopupStatus;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    protected boolean isCreated = false;
    protected View popupImplView;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable dismissWithRunnable;
    private OnBackPressedCallback backCallback;
    private Lifecycle observedLifecycle;
    /** The popup's own lifecycle: created with its content, destroyed with it (a new one for the next creation). */
    private androidx.lifecycle.LifecycleRegistry lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);
    private final LifecycleEventObserver hostObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_PAUSE && isShow()) {
                onPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                if (isShow()) {
                    removeFromWindow();
                    popupStatus = PopupStatus.Dismiss;
                }
                destroy();
            }
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    /** The layout of the popup's own content. */
    protected int getImplLayoutId() {
        return -1;
    }

    /** Builds the frame the content goes in (the frame lays it out: centred, at the bottom, full screen...). */
    protected ViewGroup createPopupContainer() {
        FrameLayout container = new FrameLayout(getContext());
        container.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER));
        return container;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    /** The frame the content sits in. */
    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** The host screen went into the background while this popup was shown. */
    protected void onPause() {
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    /** The activity the popup is shown in (popups call it as their `activity`). */
    public Activity getActivity() {
        return getHostActivity();
    }

    protected Activity getHostActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** The window the popup is drawn in: its host activity's window. */
    public android.view.Window getHostWindow() {
        Activity activity = getHostActivity();
        return activity == null ? null : activity.getWindow();
    }

    private void init() {
        ViewGroup container = createPopupContainer();
        addView(container);
        int layoutId = getImplLayoutId();
        if (layoutId > 0) {
            if (popupImplView == null) popupImplView = LayoutInflater.from(getContext()).inflate(layoutId, container, false);
            container.addView(popupImplView);
        }
        applySize(container);
        isCreated = true;
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        onCreate();
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
    }

    /** Keeps the content within getMaxWidth/getMaxHeight and at getPopupWidth/getPopupHeight when those are set. */
    private void applySize(ViewGroup container) {
        if (popupImplView == null) return;
        ViewGroup.LayoutParams lp = popupImplView.getLayoutParams();
        if (getPopupWidth() > 0) lp.width = getPopupWidth();
        else if (getMaxWidth() > 0 && (lp.width == ViewGroup.LayoutParams.MATCH_PARENT || lp.width > getMaxWidth())) {
            lp.width = getMaxWidth();
        }
        if (getPopupHeight() > 0) lp.height = getPopupHeight();
        else if (getMaxHeight() > 0 && (lp.height == ViewGroup.LayoutParams.MATCH_PARENT || lp.height > getMaxHeight())) {
            lp.height = getMaxHeight();
        }
        popupImplView.setLayoutParams(lp);
    }

    public BasePopupView show() {
        Activity activity = getHostActivity();
        if (activity == null || activity.isFinishing()) return this;
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Show) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!isCreated) init();
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (Boolean.TRUE.equals(popupInfo.hasShadowBg)) {
            setBackgroundColor(popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : 0x7F000000);
        } else {
            setBackground(null);
        }
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The status goes from Showing to Show within this call, so onShow and the callback's
        // onShow run before show() returns; XPopup 2 reaches Show, and calls onShow, only after
        // its show animation ends.
        popupStatus = PopupStatus.Showing;
        watchHost(activity);
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onAttached(this);
        beforeShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShowing(this);
        requestFocus();
        popupStatus = PopupStatus.Show;
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    /** Takes back presses while the popup is up and ties the popup to the host's lifecycle. */
    private void watchHost(Activity activity) {
        if (activity instanceof ComponentActivity) {
            ComponentActivity host = (ComponentActivity) activity;
            if (backCallback == null) {
                backCallback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        onBackPressedInternal();
                    }
                };
            }
            backCallback.remove();
            host.getOnBackPressedDispatcher().addCallback(backCallback);
        }
        Lifecycle lifecycle = popupInfo.hostLifecycle;
        if (lifecycle == null && activity instanceof LifecycleOwner) {
            lifecycle = ((LifecycleOwner) activity).getLifecycle();
        }
        if (lifecycle != null && lifecycle != observedLifecycle) {
            if (observedLifecycle != null) observedLifecycle.removeObserver(hostObserver);
            observedLifecycle = lifecycle;
            lifecycle.addObserver(hostObserver);
        }
    }

    private void onBackPressedInternal() {
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onBackPressed(this);
        if (popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP) onBackPressedInternal();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View content = getPopupContentView();
            boolean inside = false;
            if (content != null) {
                Rect r = new Rect();
                content.getHitRect(r);
                inside = r.contains((int) event.getX(), (int) event.getY());
            }
            if (!inside && popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) dismiss();
        }
        return true;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) return;
        popupStatus = PopupStatus.Dismissing;
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onBeforeDismiss(this);
        beforeDismiss();
        // The popup leaves the window at once, and onDismiss, the callback's onDismiss and the
        // dismissWith action all run within dismiss(); XPopup 2 plays its dismiss animation first
        // and runs them when it ends.
        removeFromWindow();
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (dismissWithRunnable != null) {
            Runnable r = dismissWithRunnable;
            dismissWithRunnable = null;
            r.run();
        }
        // Destroyed once the dismissing call has returned (the library does it after its dismiss animation), so
        // a click handler that dismisses first still has its popup's fields.
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) handler.post(() -> { if (popupStatus == PopupStatus.Dismiss) destroy(); });
    }

    private void removeFromWindow() {
        if (backCallback != null) backCallback.remove();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public void dismissWith(Runnable runnable) {
        this.dismissWithRunnable = runnable;
        dismiss();
    }

    public void delayDismiss(long delay) {
        handler.postDelayed(this::dismiss, Math.max(delay, 0));
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        this.dismissWithRunnable = runnable;
        delayDismiss(delay);
    }

    public void toggle() {
        if (isShow()) dismiss();
        else show();
    }

    /** Clears the popup: its content is rebuilt (and onCreate runs again) the next time it is shown. */
    public void destroy() {
        if (observedLifecycle != null) {
            observedLifecycle.removeObserver(hostObserver);
            observedLifecycle = null;
        }
        handler.removeCallbacksAndMessages(null);
        if (isCreated) onDestroy();
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        removeAllViews();
        popupImplView = null;
        isCreated = false;
    }
}
