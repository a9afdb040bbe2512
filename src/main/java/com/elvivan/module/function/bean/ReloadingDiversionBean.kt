package com.elvivan.module.function.bean

import java.io.Serializable

/** A diversion (H5 ad page) card in the recommended list. */
class ReloadingDiversionBean(
    var id: Long = 0L,
    var name: String? = null,
    var image: String? = null,
    var image_text: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var diversion_adv_id: Long = 0L,
    var diversion_adv_url: String? = null,
) : Serializable {
    // Set once the row has been counted as shown.
    var isPostTrack: Boolean = false
}
