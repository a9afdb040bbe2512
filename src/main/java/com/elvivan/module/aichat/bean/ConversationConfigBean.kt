package com.elvivan.module.aichat.bean

/**
 * The conversation that chatgpt/create or chatgpt/reload opened: its number, the two avatars and
 * whether the template popup opens by itself (1).
 */
data class ConversationConfigBean(
    var conversation_number: String? = null,
    var avatar_left: String? = null,
    var avatar_right: String? = null,
    var is_show_template: Int = 0,
)
