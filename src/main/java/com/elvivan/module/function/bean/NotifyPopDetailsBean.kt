package com.elvivan.module.function.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * An in-app notice (push popup) and one line of the message centre.
 * popup_style_type: 1 small top card, 2 large top card, 3 centre popup; close_button_type: 1 shown,
 * 2 shown after close_button_time seconds, 3 hidden; popup_suspension_time: seconds before the card
 * closes by itself (0 = stays); popup_push_time: seconds before the popup is shown;
 * push_type / jump_type with jump_link: what a tap opens.
 */
@Keep
data class NotifyPopDetailsBean(
    var id: Long = 0,
    var title: String? = null,
    var details: String? = null,
    var icon: String? = null,
    var image: String? = null,
    var popup_image_file: String? = null,
    var button_copy: String? = null,
    var popup_style_type: Int = 0,
    var close_button_type: Int = 0,
    var close_button_time: Int = 0,
    var popup_suspension_time: Int = 0,
    var popup_push_time: Int = 0,
    var push_type: Int = 0,
    var push_time: Long = 0,
    var jump_type: Int = 0,
    var jump_link: String? = null,
    var equity_type: Int = 0,
    var equity_code: String? = null
) : Serializable
