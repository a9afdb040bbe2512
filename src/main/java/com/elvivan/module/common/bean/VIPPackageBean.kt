package com.elvivan.module.common.bean

import androidx.annotation.Keep

/** A VIP package offered by the VIP centre and the in-flow offers. */
@Keep
class VIPPackageBean(
    var id: Int = 0,
    var grade: Int = 0,
    var is_subscribe_shield: Int = 0,
)
