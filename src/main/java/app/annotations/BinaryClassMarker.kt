/*
 * Marks classes; kept in compiled output but invisible to runtime reflection.
 */
package app.annotations

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class BinaryClassMarker
