package com.elvivan.module.function.bean

import androidx.annotation.Keep

/** The extra of a pushed custom message: the id of the notice to fetch and show. */
@Keep
data class NotifyTaskBean(
    var task_id: Long = 0
)
