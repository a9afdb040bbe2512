/*
 * Presenters reach the screen only through these methods: a context, a lifecycle owner to bind
 * requests to, and message and loading feedback.
 */
package app.mvp;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;

/**
 * Every view must supply a Context and a LifecycleOwner besides its message methods.
 */
public interface BaseView {
    Context getContext2();
    void showError(String msg);
    void showToast(String msg);
    void hideLoading();
    LifecycleOwner getLifecycleOwner();
    void showInfo(String msg);
    void showAlert(String msg, boolean autoHide);
}
