package com.elvivan.module.function.bean

import androidx.annotation.Keep

/** 首页会员升级悬浮球（Memberupgradenew/homeballnew）：ball 为悬浮球图片，type 为点击动作 */
@Keep
class HomeMemberUpgradeFloatBean(
    var ball: String? = null,
    var type: Int = 0,
)
