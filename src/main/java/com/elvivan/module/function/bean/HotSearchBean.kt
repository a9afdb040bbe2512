package com.elvivan.module.function.bean

/** One hot search word (search/searchHot). */
class HotSearchBean(
    var id: Long = 0L,
    var title: String? = null,
)
