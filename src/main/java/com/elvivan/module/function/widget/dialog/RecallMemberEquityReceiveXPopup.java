/*
 * Centered popup that shows an image loaded from a URL. Tapping the image counts as receiving it,
 * which notifies the listener and then dismisses; the close button only dismisses. The URL can be
 * set before or after creation: updateImage does nothing until the binding exists, and onCreate
 * calls it once the binding is made. So a URL set earlier is applied at creation, and one set
 * later loads at once.
 */
package com.elvivan.module.function.widget.dialog;

import app.ext.ImageViewKt;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.function.R;
import com.elvivan.module.function.databinding.XpopupRecallMemberEquityReceiveBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class RecallMemberEquityReceiveXPopup extends CenterPopupView {

    public String equityImage;
    public OnReceiveClickListener receiveClickListener;
    public XpopupRecallMemberEquityReceiveBinding binding;

    public RecallMemberEquityReceiveXPopup(@NonNull Context context) {
        super(context);
    }

    public interface OnReceiveClickListener {

        void onReceive();

    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = XpopupRecallMemberEquityReceiveBinding.bind(getPopupImplView());

        // Applies any URL that setEquityImage stored before the view was bound.
        updateImage();

        binding.close.setOnClickListener(v -> onDismissClick(v));
        binding.equityImage.setOnClickListener(v -> onReceiveClick(v));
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
    public int getImplLayoutId() {
        return R.layout.xpopup_recall_member_equity_receive;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener so a destroyed popup keeps no reference to it.
        setOnReceiveClickListener(null);
    }

    public void setEquityImage(String url) {
        this.equityImage = url;
        updateImage();
    }

    public void setOnReceiveClickListener(OnReceiveClickListener receiveClickListener) {
        this.receiveClickListener = receiveClickListener;
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    private void onReceiveClick(View view) {
        if (receiveClickListener != null) {
            receiveClickListener.onReceive();
        }
        dismiss();
    }

    public final void updateImage() {
        if (binding != null) {
            ImageViewKt.load(binding.equityImage, equityImage);
        }
    }

}
