/*
 * Centered popup that shows an image from a caller-supplied string and can close itself after a
 * five second countdown. Callers set the image and autoDismiss before creation, because onCreate
 * reads both once. With autoDismiss on, a CountDownTimer relabels the close button on each tick
 * and dismisses the popup when it finishes, and onDismiss cancels the timer. Tapping the button or
 * the image closes the popup at once.
 */
package com.elvivan.module.function.widget.dialog;

import app.ext.ImageViewKt;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.util.timer.CountDownTimer;
import com.elvivan.module.function.R;
import com.elvivan.module.function.databinding.XpopupChangeFaceQpsErrorBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @describe : AI 换脸QPS 卡顿弹窗
 */
public class ChangeFaceQPSErrorXPopup extends CenterPopupView {

    /**
     * Read only in onCreate, so changing it after the popup is created has no effect.
     */
    public boolean autoDismiss;
    public CountDownTimer countDownTimer;
    
    public String qpsErrorImage;

    public ChangeFaceQPSErrorXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_change_face_qps_error;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final var binding = XpopupChangeFaceQpsErrorBinding.bind(getPopupImplView());
        ImageViewKt.load2(binding.qpsErrorImage, qpsErrorImage);
        if (autoDismiss) {
            // Counts down 5000 ms in 1000 ms ticks.
            countDownTimer = new CountDownTimer(null, 5000L, 1000L);
            countDownTimer.setListener(new CountDownTimer.Listener() {
                @Override
                public void onFinish() {
                    ChangeFaceQPSErrorXPopup.this.dismiss();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division rounds the time down to whole seconds, so 4999 ms left
                    // shows 4.
                    binding.close.setText(String.format("我知道了(%ss)", millisUntilFinished / 1000));
                }
            });
            countDownTimer.start();
        }

        binding.close.setOnClickListener(this::onCloseClick);
        // The image closes the popup as well, not just the button.
        binding.qpsErrorImage.setOnClickListener(this::onCloseClick);

    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // The timer exists only when autoDismiss was on. Cancelling it here stops a pending
        // onFinish from calling dismiss() again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setQPSErrorImage(String qpsErrorImage) {
        this.qpsErrorImage = qpsErrorImage;
    }
}
