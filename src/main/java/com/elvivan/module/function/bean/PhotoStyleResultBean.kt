package com.elvivan.module.function.bean

/**
 * Result of an age or gender change: the picture made from the uploaded photo.
 */
data class PhotoStyleResultBean(
    var resultUrl: String? = null
)
