package com.elvivan.module.aichat.bean

/**
 * A category of AI writing roles as chatgpt/aiAuthoringPageList lists it, with its roles.
 */
data class AICreateClassifyServerBean(
    var id: Int = 0,
    var name: String? = null,
    var list: List<AICreateItemBean>? = null,
)
