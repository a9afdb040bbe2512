package com.elvivan.module.aichat.bean

/**
 * A quick-reply template of chatgpt/template: its name and the fields the user fills in. The two
 * attribute strings are built by the template popup before the template is sent.
 */
data class ChatTemplateBean(
    var id: Long = 0,
    var name: String? = null,
    var content: MutableList<ChatTemplateClassifyBean>? = null,
    var messageTemplateAttrString: String? = null,
    var serverTemplateAttrString: String? = null,
)
