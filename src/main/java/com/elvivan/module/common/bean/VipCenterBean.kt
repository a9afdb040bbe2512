package com.elvivan.module.common.bean

import androidx.annotation.Keep

/** 会员中心套餐列表 */
@Keep
class VipCenterBean(
    var taocan: MutableList<VIPPackageBean>? = null,
    /** 1 = 已有订阅 */
    var is_pay_subscribe: Int = 0,
    var is_subscribe_shield: Int = 0,
)
