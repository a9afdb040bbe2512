package com.elvivan.module.function.bean

import androidx.annotation.Keep

/** Partner team size: everyone, direct invitees and their invitees. */
@Keep
data class PartnerTeamBean(
    var total_user: String? = null,
    var my_sub: String? = null,
    var my_sub_sub: String? = null
)
