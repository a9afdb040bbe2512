package com.elvivan.module.function.bean

/**
 * State of a photo-effect task as the server reports it: status -1 failed, 0/1 running, 2 done;
 * image_path (or image) is the finished picture.
 */
data class EffectPictureTaskResultBean(
    var status: Int = 0,
    var image: String? = null,
    var image_path: String? = null
)
