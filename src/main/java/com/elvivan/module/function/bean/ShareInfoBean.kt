package com.elvivan.module.function.bean

import androidx.annotation.Keep
import java.io.Serializable

/** What a share sends: title, text, thumbnail picture and the page it links to. */
@Keep
data class ShareInfoBean(
    var title: String? = null,
    var content: String? = null,
    var img: String? = null,
    var url: String? = null
) : Serializable
