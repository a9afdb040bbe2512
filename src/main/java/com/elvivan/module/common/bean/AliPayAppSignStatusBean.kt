package com.elvivan.module.common.bean

import androidx.annotation.Keep

/** 支付宝签约状态：-1 失败，0 签约中，1 成功 */
@Keep
class AliPayAppSignStatusBean(var status: Int = 0)
