/*
 * Marks classes or properties, may repeat on one element, source only.
 */
package app.annotations

@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class RepeatableMarker
