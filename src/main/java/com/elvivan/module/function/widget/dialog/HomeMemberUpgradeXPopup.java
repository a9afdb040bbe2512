/*
 * Centered popup offering a member upgrade with two selectable options and an image taken from a
 * MemberUpgradeDetailsBean. selectedPlan starts from a value read through MMKVUtil and is changed
 * by tapping either option row, and updateSelection copies it into the rows' selected state. The
 * image loads once both the binding and memberUpgradeInfo exist, whichever of the two arrives
 * last. Close and upgrade taps go to an UpgradeClickListener, which is cleared in onDestroy.
 */
package com.elvivan.module.function.widget.dialog;

import app.ext.ImageViewKt;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.bean.MemberUpgradeDetailsBean;
import com.elvivan.module.common.util.MMKVUtil;
import com.elvivan.module.function.R;
import com.elvivan.module.function.databinding.XpopupHomeMemberUpgradeBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @describe : 首页会员升级弹窗
 */
public class HomeMemberUpgradeXPopup extends CenterPopupView {

    /**
     * A value of 1 selects wxPayLayout and 2 selects aliPayLayout. Any other starting value leaves
     * both rows unselected until one is tapped.
     */
    public int selectedPlan = MMKVUtil.isRecallMemberChangeFaceWithADPopupShowDelegate();
    public XpopupHomeMemberUpgradeBinding binding;
    public MemberUpgradeDetailsBean memberUpgradeInfo;

    /**
     * onUpgrade receives selectedPlan as memberId, together with the last bean that was set.
     */
    public interface UpgradeClickListener {
        void onClose();
        void onUpgrade(int memberId, MemberUpgradeDetailsBean memberUpgradeInfo);
    }

    public UpgradeClickListener upgradeClickListener;

    public void setOnMemberUpgradeClickListener(UpgradeClickListener listener) {
        this.upgradeClickListener = listener;
    }

    /**
     * Can be called before or after onCreate. Before onCreate, updateImage skips the load and
     * onCreate loads the image later.
     */
    public void setMemberUpgradeInfo(MemberUpgradeDetailsBean memberUpgradeInfo) {
        this.memberUpgradeInfo = memberUpgradeInfo;
        updateImage();
    }

    public HomeMemberUpgradeXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_home_member_upgrade;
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
        this.binding = XpopupHomeMemberUpgradeBinding.bind(getPopupImplView());

        updateImage();
        // Shows the starting selectedPlan on the rows before any tap.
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
        // Unlike the close path, this does not call dismiss(); the popup stays unless the listener
        // acts.
        if (this.upgradeClickListener != null) {
            // memberUpgradeInfo is still null here if the setter was never called.
            this.upgradeClickListener.onUpgrade(selectedPlan, memberUpgradeInfo);
        }
    }

    public final void updateSelection() {
        if (binding != null) {
            // Example: selectedPlan 2 leaves the wx row unselected and selects the ali row.
            binding.wxPayLayout.setSelected(selectedPlan == 1);
            binding.aliPayLayout.setSelected(selectedPlan == 2);
        }
    }

    public final void updateImage() {
        if (binding != null && memberUpgradeInfo != null) {
            // memberUpgradeInfo may be unset at onCreate; the image then loads when the setter
            // is called.
            ImageViewKt.load2(binding.memberUpgradeImage, memberUpgradeInfo.getUpgrade_image());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the listener releases the caller's reference once the popup is destroyed.
        setOnMemberUpgradeClickListener(null);
    }
}
