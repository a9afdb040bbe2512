package com.bralevex.action.bean

import androidx.annotation.Keep

/** 首页新用户订阅弹窗（Goods/subscribeRetentionPopup）：弹窗图片，为空时不弹 */
@Keep
class NewUserEnjoyXPopupBean(
    var subscribe_retention_popup: String? = null,
)
