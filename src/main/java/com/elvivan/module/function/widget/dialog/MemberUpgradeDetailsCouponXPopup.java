/*
 * Centered popup for a member upgrade offer with a coupon. It shows an image from a
 * MemberUpgradeDetailsBean and two option rows driven by selectedPlan. The starting plan comes
 * from MMKVUtil, taps on the rows overwrite it, and updateSelection reflects it in the rows'
 * selected state. The image appears once both the binding and the bean are present, in either
 * order. Both close and upgrade dismiss the popup first and then notify the UpgradeClickListener,
 * which onDestroy clears.
 */
package com.elvivan.module.function.widget.dialog;

import app.ext.ImageViewKt;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.bean.MemberUpgradeDetailsBean;
import com.elvivan.module.common.util.MMKVUtil;
import com.elvivan.module.function.R;
import com.elvivan.module.function.databinding.XpopupMemberUpgradeDetailsCouponBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @describe : 会员升级XPopup弹窗
 */
public class MemberUpgradeDetailsCouponXPopup extends CenterPopupView {

    /**
     * 1 selects wxPayLayout and 2 selects aliPayLayout. Any other starting value selects neither
     * row until one is tapped.
     */
    public int selectedPlan = MMKVUtil.isRecallMemberChangeFaceWithADPopupShowDelegate();
    public XpopupMemberUpgradeDetailsCouponBinding binding;
    public MemberUpgradeDetailsBean memberUpgradeInfo;

    /**
     * onUpgrade passes selectedPlan as memberId along with the current bean, which may be null.
     */
    public interface UpgradeClickListener {
        void onClose();
        void onUpgrade(int memberId, MemberUpgradeDetailsBean memberUpgradeInfo);
    }

    public UpgradeClickListener upgradeClickListener;

    public void setOnUpgradeXPopupClickListener(UpgradeClickListener listener) {
        this.upgradeClickListener = listener;
    }

    /**
     * Safe to call before onCreate: updateImage waits for the binding, and onCreate loads the
     * image then.
     */
    public void setMemberUpgradeInfo(MemberUpgradeDetailsBean memberUpgradeInfo) {
        this.memberUpgradeInfo = memberUpgradeInfo;
        updateImage();
    }

    public MemberUpgradeDetailsCouponXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_member_upgrade_details_coupon;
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
        this.binding = XpopupMemberUpgradeDetailsCouponBinding.bind(getPopupImplView());

        updateImage();
        // Applies the starting plan to the rows so the selection shows before any tap.
        updateSelection();

        this.binding.xpopupClose.setOnClickListener(this::onCloseClick);
        this.binding.wxPayLayout.setOnClickListener(this::onSelectFirstClick);
        this.binding.aliPayLayout.setOnClickListener(this::onSelectSecondClick);
        this.binding.startUpgrade.setOnClickListener(this::onUpgradeClick);
    }

    private void onCloseClick(View view) {
        // dismiss() runs before the listener's onClose.
        dismiss();
        if (this.upgradeClickListener != null) {
            upgradeClickListener.onClose();
        }
    }

    private void onSelectFirstClick(View view) {
        this.selectedPlan = 1;
        updateSelection();
    }
    
    private void onSelectSecondClick(View view) {
        this.selectedPlan = 2;
        updateSelection();
    }
    
    private void onUpgradeClick(View view) {
        // Unlike HomeMemberUpgradeXPopup, this calls dismiss() before reporting the upgrade.
        dismiss();
        if (this.upgradeClickListener != null) {
            // The listener is called after dismiss(), so the caller is notified once the popup has
            // begun closing.
            this.upgradeClickListener.onUpgrade(selectedPlan, memberUpgradeInfo);
        }
    }

    public final void updateSelection() {
        if (binding != null) {
            binding.wxPayLayout.setSelected(selectedPlan == 1);
            // Example: selectedPlan 1 selects the wx row and clears the ali row.
            binding.aliPayLayout.setSelected(selectedPlan == 2);
        }
    }

    public final void updateImage() {
        if (binding != null && memberUpgradeInfo != null) {
            // If memberUpgradeInfo is not set yet, the image is loaded later from the setter.
            ImageViewKt.load2(binding.memberUpgradeImage, memberUpgradeInfo.getUpgrade_image());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the caller's listener so the destroyed popup no longer holds it.
        setOnUpgradeXPopupClickListener(null);
    }
}
