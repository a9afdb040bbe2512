/*
 * Converts a Kotlin type, generic arguments included, to its java.lang.reflect.Type through the
 * experimental KType.javaType.
 */
package app.property

import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType

/** Java types for Kotlin types, as the request layer's parsers take them. */
object JsonTypes {
    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic
    fun toJavaType(type: KType): Type = type.javaType
}
