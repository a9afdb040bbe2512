/*
 * Shows a centered upgrade offer with an image, two payment options and a confirm button. The
 * caller hands in a MemberUpgradePopupBean, and the two payment layouts set selectedType to 1 or
 * 2. Confirm passes that value and the bean's coupon to the listener without dismissing the popup,
 * while close dismisses and then calls onClose. Setters can run before or after onCreate: the
 * refresh methods return early until the binding exists, and onCreate applies the stored state.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean;
import com.elvivan.module.common.bean.MemberUpgradePopupBean;
import com.elvivan.module.common.databinding.XpopupVipCenterMemberUpgradeBinding;
import com.elvivan.module.common.util.MMKVUtil;
import com.lxj.xpopup.core.CenterPopupView;

import app.ext.ImageViewKt;

public class VIPCenterMemberUpgradeXPopup extends CenterPopupView {

    public MemberUpgradePopupBean upgradeInfo;
    public XpopupVipCenterMemberUpgradeBinding binding;
    public OnUpgradeClickListener clickListener;

    public interface OnUpgradeClickListener {
        /**
         * payWay is 1 for the first (wxPayLayout) option and 2 for the second (aliPayLayout).
         */
        void onConfirm(int payWay, MemberUpgradeDetailsBean productBean);

        void onClose();
    }

    public VIPCenterMemberUpgradeXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_vip_center_member_upgrade;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    /**
     * Seeded from the stored default pay way when the popup is built; a value other than 1 or 2
     * leaves both options unselected.
     */
    public int selectedType = MMKVUtil.getDefaultPayWay();

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupVipCenterMemberUpgradeBinding.bind(getPopupImplView());
        // upgradeInfo must already be set by this point, because loadUpgradeImage dereferences it
        // once binding is non-null.
        loadUpgradeImage();
        updateSelection();
        binding.xpopupClose.setOnClickListener(this::onCloseClick);
        binding.wxPayLayout.setOnClickListener(this::onFirstOptionClick);
        binding.aliPayLayout.setOnClickListener(this::onSecondOptionClick);
        binding.startUpgrade.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the listener on destroy so the caller is not kept alive.
        setOnXPopupViewClickListener(null);
    }

    public void setOnXPopupViewClickListener(OnUpgradeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setMemberUpgradeInfo(MemberUpgradePopupBean upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
        // Takes effect immediately when called after onCreate; before that it does nothing and
        // onCreate loads the image.
        loadUpgradeImage();
    }

    public final void loadUpgradeImage() {
        if (binding == null) {
            return;
        }
        ImageViewKt.load2(binding.memberUpgradeImage, upgradeInfo.getUpgrade_img());
    }

    private void onFirstOptionClick(View v) {
        selectedType = 1;
        updateSelection();
    }

    private void onSecondOptionClick(View v) {
        selectedType = 2;
        updateSelection();
    }

    private void onCloseClick(View v) {
        dismissWith(this::notifyClose);
    }

    public final void updateSelection() {
        if (binding == null) {
            return;
        }
        // The two flags are exclusive. For example, selectedType 2 gives false for the first
        // layout and true for the second.
        binding.wxPayLayout.setSelected(selectedType == 1);
        binding.aliPayLayout.setSelected(selectedType == 2);
    }

    private void notifyClose() {
        if (clickListener != null) {
            clickListener.onClose();
        }
    }

    private void onConfirmClick(View v) {
        if (clickListener != null) {
            // Confirm leaves the popup open, so any dismissal is up to the listener.
            clickListener.onConfirm(selectedType, upgradeInfo.getCoupon());
        }
    }
}
