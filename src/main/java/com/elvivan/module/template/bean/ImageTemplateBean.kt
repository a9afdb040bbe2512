/*
 * A Serializable data holder for one image template, passed whole between screens, for example as
 * the editor's "bean" extra. The nullable text fields stay null when they are not set, and width
 * and height default to 0.
 */
package com.elvivan.module.template.bean

import java.io.Serializable

/**
 * One image template: a background, the portrait placeholder image and a foreground layer that the
 * editor stacks around the user's photo.
 */
class ImageTemplateBean : Serializable {
    var id: Long = 0
    var name: String = ""
    var image_text: String? = null
    var bg_file_text: String? = null
    var im_file_text: String? = null
    var fg_file_text: String? = null
    var width: Float = 0f
    var height: Float = 0f
}
