package com.elvivan.module.common.bean

import androidx.annotation.Keep

/** 会员升级（补差价）详情 */
@Keep
class MemberUpgradeDetailsBean(
    var id: Long = 0,
    var discount_price: String? = "",
    var upgrade_image: String? = "",
)
