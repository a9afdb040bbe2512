package com.elvivan.module.function.bean

/** Facespecial/specialDetailsCover: the collection's name and cover. */
class SpecialInfoBean(
    var id: Long = 0L,
    var name: String? = null,
    var cover: String? = null,
)
