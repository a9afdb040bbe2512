/*
 * Serializable data holder with a nullable file path and three Long values that default to zero.
 */
package app.clip

import java.io.Serializable

data class TailorClipBean(
    var filePath: String? = null,
    var limitLength: Long = 0,
    var trimIn: Long = 0,
    var trimOut: Long = 0
) : Serializable
