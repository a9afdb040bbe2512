/*
 * Handles the close and confirm buttons of the member upgrade popup for the VIP center activity.
 * Each close below mode 3 moves the activity's newUserPayMode up by one and asks the presenter to
 * apply it. At mode 3, the login state chooses between the login dialog and finishing. Confirm
 * loads either goods or goods detail, chosen by pay type.
 */
package com.elvivan.module.common.activity

import core.aop.SingleClick
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.widget.dialog.VIPCenterMemberUpgradeXPopup

class MemberUpgradePopupCallback(private val activity: VIPCenterActivity) :
    VIPCenterMemberUpgradeXPopup.OnUpgradeClickListener {
    override fun onClose() {
        // Example: a close at mode 2 sets mode 3, and the next close lands in this branch.
        if (activity.newUserPayMode == 3) {
            if (MMKVUtil.isLoggedIn()) {
                activity.showLoginDialog()
            } else {
                activity.finishWithResult(true)
            }
        } else {
            activity.newUserPayMode = activity.newUserPayMode + 1
            activity.mPresenter.setPaymentMethod(activity.newUserPayMode)
        }
    }

    /**
     * The body is kept in startUpgrade, which UpgradeClosure calls when the SingleClick advice
     * lets the click through.
     */
    @SingleClick
    override fun onConfirm(payType: Int, memberUpgradeDetailsBean: MemberUpgradeDetailsBean) {
        this.startUpgrade(payType, memberUpgradeDetailsBean)
    }

    fun startUpgrade(payType: Int, memberUpgradeDetailsBean: MemberUpgradeDetailsBean) {
        // Pay type 1 loads goods by the bean's id. Any other value loads the goods detail for that
        // same id.
        if (payType == 1) {
            activity.mPresenter.loadGoods(memberUpgradeDetailsBean.id)
        } else {
            activity.mPresenter.loadGoodsDetail(memberUpgradeDetailsBean.id)
        }
    }
}
