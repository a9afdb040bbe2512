/*
 * Parameterless marker meta-annotation, allowed only on annotation classes and kept at runtime.
 */
package annotation

@Retention(AnnotationRetention.RUNTIME)
@AllowedTargets(allowedTargets = [TargetKind.ANNOTATION_CLASS])
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class RuntimeAnnotation
