/*
 * Parcelable list-item model for a video entry; its business id resolves to video_id, or to id
 * when video_id is zero.
 */
package com.elvivan.module.common.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Description: 视频接口实体bean 列表使用
 */
@Keep
@Parcelize
class ReloadingBean(
    var id: Long = 0L,
    var video_id: Long = 0L,
    var author: String? = null,
    var avatar: String? = null,
    var cover: String? = null,
    var ctype: Int = 0,
    var duration: Long = 0L,
    var height: Int = 0,
    var image: String? = null,
    var is_free: Boolean = false,
    var title: String? = null,
    var video: String? = null,
    var video_image: String? = null,
    var w_file: String? = null,
    var weigh: Int = 0,
    var width: Int = 0,
    var collection_id: Long = 0L, //收藏视频业务id
    var collection: Int = 0, //收藏状态
    var api_type: Int = 1,
    var is_call_show_can_custom: Int = 0, // 是否可更改来电秀
    var model_id: String? = null,
    var project_id: String? = null,
    var template_face_array: List<MultipleChangeFaceBean>? = null,
    var data_type: Int = 1,
    var userReloadingVideoUrl: String? = null,
) : Parcelable{

    /**
     * 自定义业务id -> video_id为0时使用id
     */
    val customBusinessId: Long
        /**
         * JvmName is needed because a default getter named getCustomBusinessId would clash on the
         * JVM with the explicit method below, so the property simply delegates to it.
         */
        @JvmName("customBusinessIdValue") get() = getCustomBusinessId()

    fun getCustomBusinessId(): Long {
        // Zero means unset here. For example, video_id 0 with id 12 gives 12, while video_id 7
        // with id 12 gives 7.
        return if (video_id == 0L) id else video_id
    }

}
