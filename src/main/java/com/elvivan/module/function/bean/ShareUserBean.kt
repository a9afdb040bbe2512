package com.elvivan.module.function.bean

import androidx.annotation.Keep

/** The invite page to show: its title and address. */
@Keep
data class ShareUserBean(
    var title: String? = null,
    var url: String? = null
)
