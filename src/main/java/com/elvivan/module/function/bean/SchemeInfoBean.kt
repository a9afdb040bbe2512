package com.elvivan.module.function.bean

import androidx.annotation.Keep
import java.io.Serializable

/** What a scheme link or a tapped notification asks the main screen to open (its query parameters). */
@Keep
data class SchemeInfoBean(
    var schemeUrl: String? = null,
    var pushChannel: String? = null,
    var pushType: String? = null,
    var routePath: String? = null,
    var pushValue: String? = null,
    var pushExtraParam: String? = null,
    var pushExtraParam1: String? = null,
    var imageUrl: String? = null,
    var goodsId: String? = null
) : Serializable
