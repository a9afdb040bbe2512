/*
 * Marks properties; exists only in source and is dropped by the compiler.
 */
package app.annotations

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class PropertyMarker
