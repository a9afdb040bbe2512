package com.elvivan.module.common.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A banner as the banner endpoints return it (home, mine, custom swap, partner recruitment).
 * type picks what a tap opens; value, url, path, gh_id, resources_id and chat_page_id are that
 * target's arguments. isPostTrack is kept on the client only, so an exposure is tracked once.
 */
@Keep
data class BannerBean(
    var id: Long = 0,
    var type: Int = 0,
    var name: String? = null,
    var title: String? = null,
    var image: String? = null,
    var image_text: String? = null,
    var cover_text: String? = null,
    var video_text: String? = null,
    var value: String? = null,
    var url: String? = null,
    var path: String? = null,
    var gh_id: String? = null,
    var resources_id: Long = 0,
    var chat_page_id: Long = 0,
    var route_path: String? = null,
    var isPostTrack: Boolean = false
) : Serializable
