package com.elvivan.module.function.bean

import androidx.annotation.Keep

/** Partner income in yuan: total, from own invitees, from the team. */
@Keep
data class PartnerProfitBean(
    var total_rebate: String? = null,
    var my_rebate: String? = null,
    var team_rebate: String? = null
)
