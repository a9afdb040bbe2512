package com.elvivan.module.function.bean

import com.elvivan.module.common.bean.ReloadingBean

/** The call-show manage entrance: the first few of the user's collected, purchased and face-swap call shows. */
data class CallShowManageEntranceBean(
    var collection: List<ReloadingBean>? = null,
    var purchased: List<ReloadingBean>? = null,
    var face: List<ReloadingBean>? = null,
)
