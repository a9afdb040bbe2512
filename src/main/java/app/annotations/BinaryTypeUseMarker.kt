/*
 * Marks type uses; stored in compiled output, not visible through reflection.
 */
package app.annotations

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class BinaryTypeUseMarker
