/*
 * Parcelable result entry: image size, local path, makeinfo and check/edit flags.
 */
package com.elvivan.module.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import annotations.FieldMarker

/**
 * FieldMarker marks only the width, height and localDesPath backing fields.
 */
@Parcelize
data class CalleRixMakeResultBean(
    @field:FieldMarker
    var width: Int = 0,
    @field:FieldMarker
    var height: Int = 0,
    @field:FieldMarker
    var localDesPath:String?=null,
    var makeinfo: String? = null,
    var isCheck: Boolean = false,
    var isEditMode: Boolean = false,
) : Parcelable
