/*
 * Shows a centered reminder popup with an image, a message and an optional free-trial button. Its
 * three buttons report to a listener through boolean callbacks. The popup dismisses only when a
 * callback returns true, so with no listener set every button does nothing. Setters store a value
 * and refresh the matching view. Refreshes before onCreate are skipped, and onCreate applies
 * everything stored so far.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupVipOpenRemindBinding;
import com.elvivan.module.common.util.MMKVUtil;
import com.lxj.xpopup.core.CenterPopupView;

import app.ext.ImageViewKt;

public class VIPOpenRemindXPopup extends CenterPopupView {

    public OnVIPRemindClickListener remindClickListener;
    public XpopupVipOpenRemindBinding binding;
    public String remindContent, remindImageUrl, freeContent;
    public boolean showFree = false;

    /**
     * Confirm and cancel default to true, which means dismiss; onFreeClick has no default, so
     * every implementation must decide it.
     */
    public interface OnVIPRemindClickListener {
        default boolean onConfirmClick() {
            return true;
        }

        default boolean onCancelClick() {
            return true;
        }

        boolean onFreeClick();
    }

    public VIPOpenRemindXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_vip_open_remind;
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
        binding = XpopupVipOpenRemindBinding.bind(getPopupImplView());
        updateImage();
        updateRemindText();
        updateFreeText();
        updateFreeVisibility();
        // The close button is wired to the confirm callback and the vipOpen button to the cancel
        // callback.
        binding.xpopupClose.setOnClickListener(this::onConfirmClick);
        binding.vipOpen.setOnClickListener(this::onCancelClick);
        binding.startFree.setOnClickListener(this::onFreeClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setOnVIPRemindClickListener(null);
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
        updateRemindText();
    }

    public void setRemindImage(String remindImage) {
        this.remindImageUrl = remindImage;
        updateImage();
    }

    public void setFreeContent(String freeContent) {
        this.freeContent = freeContent;
        updateFreeText();
    }

    public void setOnVIPRemindClickListener(OnVIPRemindClickListener listener) {
        this.remindClickListener = listener;
    }

    public final void updateImage() {
        if (binding == null) {
            return;
        }
        // When StringUtils.isEmpty holds for the URL, the bundled ic_vip_open_remind image is
        // shown instead.
        if (StringUtils.isEmpty(remindImageUrl)) {
            ImageViewKt.load2(binding.vipBackImage, R.mipmap.ic_vip_open_remind);
        } else {
            ImageViewKt.load2(binding.vipBackImage, remindImageUrl);
        }
    }

    public final void updateFreeText() {
        if (binding == null) {
            return;
        }
        // An empty or null value keeps the button text set by the layout instead of clearing it.
        if (!StringUtils.isEmpty(freeContent)) {
            binding.startFree.setText(freeContent);
        }
    }

    public final void updateRemindText() {
        if (binding == null) {
            return;
        }
        // As with the free text, empty content leaves the layout's text in place.
        if (!StringUtils.isEmpty(remindContent)) {
            binding.remindContent.setText(remindContent);
        }
    }

    private void onConfirmClick(View v) {
        // The short-circuit means the callback is never called when no listener is set.
        if (remindClickListener != null && remindClickListener.onConfirmClick()) {
            dismiss();
        }
    }

    private void onCancelClick(View v) {
        if (remindClickListener != null && remindClickListener.onCancelClick()) {
            dismiss();
        }
    }

    private void onFreeClick(View v) {
        if (remindClickListener != null && remindClickListener.onFreeClick()) {
            dismiss();
        }
    }

    public void setShowFree(boolean showFree) {
        this.showFree = showFree;
        // The store flag is read only here and in onCreate, so a later change to it shows only
        // after setShowFree is called again.
        updateFreeVisibility();
    }

    public final void updateFreeVisibility() {
        if (binding == null) {
            return;
        }
        // Both conditions must hold; for example, showFree true with the stored flag false still
        // hides the button.
        if (showFree && MMKVUtil.isSkipFirstSubscriptionPageDelegate()) {
            binding.startFree.setVisibility(View.VISIBLE);
        } else {
            binding.startFree.setVisibility(View.GONE);
        }
    }
}
