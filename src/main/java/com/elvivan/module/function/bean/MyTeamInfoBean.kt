package com.elvivan.module.function.bean

import androidx.annotation.Keep

/** One member of a partner's team as the team list returns it. */
@Keep
data class MyTeamInfoBean(
    var id: Long = 0,
    var avatar_text: String? = null,
    var username: String? = null,
    var mobile: String? = null,
    var createtime_text: String? = null,
    var team_total: Int = 0,
    var count_ids: Int = 0,
    var count_rebate: String? = null,
    var is_partner_text: String? = null
)
