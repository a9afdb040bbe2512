package com.elvivan.module.aichat.bean

/**
 * One field of a chat template: its label, hint, suggested values and the key sent to the server;
 * templateContent holds what the user typed or picked.
 */
data class ChatTemplateClassifyBean(
    var name: String? = null,
    var copywriter: String? = null,
    var hatch: List<String>? = null,
    var displace: String? = null,
    var templateContent: String? = null,
)
