package com.elvivan.module.common.bean

/**
 * One tile of the user's face list: faceImage holds a drawable id for the "add" tile at index 0 and
 * the stored face File (or its path) for every other tile; isChecked marks the chosen face.
 */
class UserFaceBean(
    var faceImage: Any? = null,
    var isChecked: Boolean = false,
)
