/*
 * Marks type uses; exists only in source and never reaches compiled output.
 */
package app.annotations

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class SourceTypeUseMarker
