package com.elvivan.module.common.bean

import androidx.annotation.Keep

/** 高价引导：style 1 居中弹窗，其余底部弹窗；lifelong 为终身卡套餐 id */
@Keep
class HighPriceGuidanceBean(
    var style: Int = 0,
    var image: String? = "",
    var lifelong: Long = 0,
)
