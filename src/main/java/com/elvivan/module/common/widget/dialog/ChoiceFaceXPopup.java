/*
 * Shows a bottom sheet that lets the user choose between camera and gallery, and reports the
 * choice through one boolean callback. The camera button sends true and the gallery button sends
 * false. Both dismiss the sheet first and pass the notification to dismissWith. The close button
 * dismisses the sheet without calling the listener.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupChoiceFaceBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class ChoiceFaceXPopup extends BottomPopupView {

    public OnMenuClickListener menuClickListener;

    public ChoiceFaceXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_choice_face;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The views exist only after onCreate inflates the layout, so the click handlers are wired
        // here.
        XpopupChoiceFaceBinding binding = XpopupChoiceFaceBinding.bind(getPopupImplView());
        binding.xpopupClose.setOnClickListener(this::onCloseClick);
        binding.startCamera.setOnClickListener(this::onPositiveClick);
        binding.startGallery.setOnClickListener(this::onNegativeClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the listener so that no callback outlives the popup.
        setOnMenuClickListener(null);
    }

    /**
     * The name positive maps to the camera button; notifyNegative below maps to gallery.
     */
    private void notifyPositive() {
        if (menuClickListener != null) {
            menuClickListener.onMenuSelected(true);
        }
    }

    private void notifyNegative() {
        if (menuClickListener != null) {
            menuClickListener.onMenuSelected(false);
        }
    }

    private void onCloseClick(View v) {
        // Closing sends no callback, so the caller cannot tell this apart from a dismissal by
        // other means.
        dismiss();
    }

    private void onPositiveClick(View v) {
        dismissWith(this::notifyPositive);
    }

    private void onNegativeClick(View v) {
        dismissWith(this::notifyNegative);
    }

    public interface OnMenuClickListener {
        void onMenuSelected(boolean fromCamera);
    }

    public void setOnMenuClickListener(OnMenuClickListener clickListener) {
        this.menuClickListener = clickListener;
    }
}
