/*
 * Centered popup that shows an upgrade image from a string and offers two exits. Close only
 * dismisses the popup. Confirm dismisses it and then finishes the top Activity through
 * ActivityUtils. The image string can be set before or after creation, and updateImage loads it
 * once the binding exists.
 */
package com.elvivan.module.function.widget.dialog;

import app.ext.ImageViewKt;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.elvivan.module.function.R;
import com.elvivan.module.function.databinding.XpopupMemberUpgradeDetailsRetainBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 会员升级挽留弹窗
 */
public class MemberUpgradeDetailsRetainXPopup extends CenterPopupView {

    public XpopupMemberUpgradeDetailsRetainBinding binding;
    public String upgradeImage;

    public MemberUpgradeDetailsRetainXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_member_upgrade_details_retain;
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
        this.binding = XpopupMemberUpgradeDetailsRetainBinding.bind(getPopupImplView());

        updateImage();

        binding.xpopupClose.setOnClickListener(this::onCloseClick);
        binding.pageFinish.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Before onCreate the string is only stored, and onCreate loads it later. After onCreate it
     * loads right away.
     */
    public void setMemberUpgradeImage(String upgradeImage) {
        this.upgradeImage = upgradeImage;
        updateImage();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        dismiss();
        // Runs only from the confirm button, after dismiss(); the close button calls dismiss()
        // alone.
        ActivityUtils.finishActivity(ActivityUtils.getTopActivity(), true);
    }
    /**
     * Called from both onCreate and the setter. The binding check makes a call before onCreate do
     * nothing.
     */
    public final void updateImage() {
        if (binding != null) {
            ImageViewKt.load2(binding.memberUpgradeImage, upgradeImage);
        }
    }
}
