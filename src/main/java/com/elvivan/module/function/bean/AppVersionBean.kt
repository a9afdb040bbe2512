package com.elvivan.module.function.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Reply of the version check: the newest version, its notes and download address. is_force 1
 * means the update dialog cannot be closed; isNewVersion true means this build is the newest.
 */
@Keep
data class AppVersionBean(
    var version: String? = null,
    var content: String? = null,
    var download: String? = null,
    var is_force: Int = 0,
    var isNewVersion: Boolean = false
) : Serializable
