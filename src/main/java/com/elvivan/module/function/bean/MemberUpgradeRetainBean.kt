package com.elvivan.module.function.bean

import androidx.annotation.Keep
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean

/** 会员升级挽留：优先优惠券，其次提醒图片 */
@Keep
class MemberUpgradeRetainBean(
    var coupon: MemberUpgradeDetailsBean? = null,
    var remind: String = "",
)
