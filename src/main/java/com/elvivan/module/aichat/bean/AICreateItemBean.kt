package com.elvivan.module.aichat.bean

/**
 * One AI writing role: the chat it opens (id), its title and introduction; itemImage is the
 * row background the screen picks.
 */
data class AICreateItemBean(
    var id: Int = 0,
    var title: String? = null,
    var introduction: String? = null,
    var itemImage: Int = 0,
)
