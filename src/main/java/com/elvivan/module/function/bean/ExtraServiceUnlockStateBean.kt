package com.elvivan.module.function.bean

import androidx.annotation.Keep

/** 增值服务解锁状态（face/checkPurchasedPackage）：isUnlockAllWallPager 为 0 表示尚未解锁全部壁纸 */
@Keep
class ExtraServiceUnlockStateBean(
    var isUnlockAllWallPager: Int = 0,
)
