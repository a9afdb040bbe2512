package com.elvivan.module.common.activity

import core.aop.SingleClick
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.widget.dialog.VIPCenterMemberUpgradeXPopup

class MemberUpgradePopupCallback(private val activity: VIPCenterActivity) :
    VIPCenterMemberUpgradeXPopup.OnUpgradeClickListener {
    /**
     * Closing raises the pay mode by one until it reaches 3; at 3, logged-in users get the
     * subscribe dialog and others leave.
     */
    override fun onClose() {
        if (VIPCenterActivity.getNewUserPayMode(activity) == 3) {
            if (MMKVUtil.isLoggedIn()) {
                VIPCenterActivity.showSubscribeDialogStatic(activity)
            } else {
                VIPCenterActivity.finishActivity(activity, true)
            }
        } else {
            // The increment must come first because the presenter is given the new mode.
            VIPCenterActivity.setNewUserPayMode(activity, VIPCenterActivity.getNewUserPayMode(activity) + 1)
            VIPCenterActivity.getPaymentPresenter(activity).setPaymentMethod(VIPCenterActivity.getNewUserPayMode(activity))
        }
    }

    /**
     * The body lives in startUpgrade, which UpgradeClosure also calls.
     */
    @SingleClick
    override fun onStartUpgradeClick(payType: Int, memberUpgradeDetailsBean: MemberUpgradeDetailsBean) {
        this.startUpgrade(payType, memberUpgradeDetailsBean)
    }

    fun startUpgrade(payType: Int, memberUpgradeDetailsBean: MemberUpgradeDetailsBean) {
        // Pay type 1 loads goods by id; any other type loads the goods detail.
        if (payType == 1) {
            VIPCenterActivity.getPaymentPresenter(activity).loadGoods(memberUpgradeDetailsBean.id)
        } else {
            VIPCenterActivity.getPaymentPresenter(activity).loadGoodsDetail(memberUpgradeDetailsBean.id)
        }
    }
}
