package parcelize

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Repeatable
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Repeatable source-only marker for a class or property.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Repeatable
@Retention(AnnotationRetention.SOURCE)
public annotation class TypeParceler
