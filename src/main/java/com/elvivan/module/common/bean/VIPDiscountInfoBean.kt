package com.elvivan.module.common.bean

import androidx.annotation.Keep

/** 折扣挽留：图片与优惠套餐 */
@Keep
class VIPDiscountInfoBean(
    var image: String? = "",
    var member: VIPPackageBean? = null,
)
