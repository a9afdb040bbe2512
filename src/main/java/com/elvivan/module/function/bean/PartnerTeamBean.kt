package com.elvivan.module.function.bean

import androidx.annotation.Keep

/** Partner team size: everyone, direct invitees and their invitees. */
@Keep
data class PartnerTeamBean(
    var total_user: Int = 0,
    var my_sub: Int = 0,
    var my_sub_sub: Int = 0
)
