package com.elvivan.module.function.bean

/**
 * One entry of facespecial/videoRecommendListNew: recommenditemtype 1 is a template, 2 a special
 * (collection), anything else a diversion card.
 */
class ReloadingRecommendBean(
    var recommenditemtype: Int = 0,
    var id: Long = 0L,
    var title: String? = null,
    var author: String? = null,
    var avatar: String? = null,
    var image: String = "",
    var w_file: String? = null,
    var cover: String? = null,
    var video: String? = null,
    var duration: Long = 0L,
    var width: Int = 0,
    var height: Int = 0,
    var is_free: Boolean = false,
    var name: String = "",
    var image_text: String = "",
    var container_banner_image_text: String = "",
    var details_banner_image_text: String = "",
    var diversion_adv_id: Long = 0L,
    var diversion_adv_url: String? = null,
)
