/*
 * Parcelable holder that pairs an image and id with an optional local File and a mutable isChecked
 * flag.
 */
package com.elvivan.module.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.File

@Parcelize
data class MultipleChangeFaceBean(
    var image: String? = null,
    var id: String? = null,
    var faceImageFile: File? = null,
    var isChecked: Boolean = false
) : Parcelable
