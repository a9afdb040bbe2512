/*
 * Holds one guide page entry as a Parcelable, with cover, file and image strings, text fields, a
 * skip-page flag stored as an Int, a checked state and a nested jump bean.
 */
package com.elvivan.module.function.bean

import android.os.Parcelable
import com.elvivan.module.common.bean.HomeFunctionBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuidePageBean(
    var cover: String? = null,
    var file: String? = null,
    var id: Int = 0,
    var image: String? = null,
    var introduction: String? = null,
    var is_show_skip_guide_page: Int = 0,
    var name: String? = null,
    var type: Int = 0,
    var isChecked: Boolean = false,
    var jump_parameter: HomeFunctionBean? = null
) : Parcelable
