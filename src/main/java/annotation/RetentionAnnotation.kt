/*
 * Meta-annotation for annotation classes that records a RetentionLevel, defaulting to RUNTIME.
 */
package annotation

@Retention(AnnotationRetention.RUNTIME)
@AllowedTargets(allowedTargets = [TargetKind.ANNOTATION_CLASS])
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class RetentionAnnotation(val value: RetentionLevel = RetentionLevel.RUNTIME)
