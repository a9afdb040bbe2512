package com.elvivan.module.aichat.bean

/**
 * A question of the chat tutorial list (index/questionList).
 */
data class UseTutorialBean(
    var id: Long = 0,
    var name: String? = null,
)
