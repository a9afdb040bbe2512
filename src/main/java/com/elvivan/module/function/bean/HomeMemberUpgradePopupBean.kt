package com.elvivan.module.function.bean

import androidx.annotation.Keep
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean

/** 首页会员升级弹窗（Memberupgradenew/homePopup）：没有优惠券时 coupon 为空 */
@Keep
class HomeMemberUpgradePopupBean(
    var coupon: MemberUpgradeDetailsBean? = null,
)
