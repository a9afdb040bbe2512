package com.elvivan.module.norvivio.bean

/** A hairstyle category from hairdo/getCateList. */
data class HairStyleTabBean(
    var id: Long = 0,
    var title: String = ""
)
