/*
 * A Serializable holder for one video template, so the whole object can travel in an intent or a
 * bundle. Fields that are not set keep their defaults: null for the text and file fields, 0 for
 * numbers and false for is_free.
 */
package com.elvivan.module.template.bean

import java.io.Serializable

/**
 * One video template as the server lists it (Qytemplate/videoTemplateListNew, preview pages,
 * search): cover, preview video, the zipped Meishe template (.template + .lic) and its file name.
 */
class VideoTemplateBean : Serializable {
    var id: Long = 0
    var name: String = ""
    var title: String = ""
    var description: String = ""
    var image_text: String? = null
    var video_file_text: String? = null
    var video_template_file_text: String? = null
    var video_template_filename: String? = null
    var aspect_ratio: Int = 0
    var video_cover_file_text: String? = null
    var video_cut_origin_file: String? = null
    var duration: Int = 0
    var part: Int = 0
    var width: Float = 0f
    var height: Float = 0f
    var collection: Int = 0
    var collection_id: Long = 0
    var hot_weigh: Int = 0
    var weigh: Int = 0
    var is_free: Boolean = false
    var type: Int = 0
}
