/*
 * Parameterless marker meta-annotation for annotation classes, kept at runtime and applied to
 * AllowedTargets.
 */
package annotation

@Retention(AnnotationRetention.RUNTIME)
@AllowedTargets(allowedTargets = [TargetKind.ANNOTATION_CLASS])
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class TypeAnnotation
