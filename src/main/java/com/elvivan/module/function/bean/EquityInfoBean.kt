package com.elvivan.module.function.bean

import androidx.annotation.Keep
import java.math.BigDecimal

/** 权益码兑换结果 */
@Keep
class EquityInfoBean(
    var message: String? = "",
    var remark: String? = "",
    /** 折扣率，大于 0 时去会员中心使用 */
    var discount_rate: Int = 0,
    /** 折扣金额，大于 0 时去会员中心使用 */
    var discount_price: BigDecimal? = null,
)
