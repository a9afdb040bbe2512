/*
 * Shows a centered warning dialog with two buttons and reports one of them to a caller-supplied
 * listener. The close button dismisses the popup and then calls onAgree, while the exit button
 * only dismisses it. The listener lives in a public field that the caller sets before showing the
 * popup, and it is cleared on destroy.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupChangeFaceWarningBinding;
import com.lxj.xpopup.core.CenterPopupView;

import core.aop.SingleClick;

public class ChangeFaceWarningXPopup extends CenterPopupView implements View.OnClickListener {

    public OnAgreeClickListener agreeClickListener;

    public ChangeFaceWarningXPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Skips the callback when no listener has been set.
     */
    private void notifyAgree() {
        if (agreeClickListener != null) {
            agreeClickListener.onAgree();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_change_face_warning;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // This handler is shared by both buttons, so it branches on the clicked view's id; any
        // other id is ignored.
        if (v.getId() == R.id.xpopup_close) {
            // The agree callback is passed to dismissWith, so it runs after the popup starts
            // closing, not before.
            dismissWith(this::notifyAgree);
        } else if (v.getId() == R.id.xpopup_exit) {
            dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        XpopupChangeFaceWarningBinding binding = XpopupChangeFaceWarningBinding.bind(getPopupImplView());
        binding.xpopupClose.setOnClickListener(this);
        binding.xpopupExit.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener so the destroyed popup no longer holds a reference to the caller.
        setOnAgreeClickListener(null);
    }

    public interface OnAgreeClickListener {
        void onAgree();
    }

    public void setOnAgreeClickListener(OnAgreeClickListener clickListener) {
        this.agreeClickListener = clickListener;
    }
}
