package annotation

import java.lang.annotation.Documented

/**
 * 标签声明上面的标签
 */
@TypeAnnotation
@AllowedTargets(allowedTargets = [TargetKind.ANNOTATION_CLASS])
@Documented
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class AllowedTargets(
    val allowedTargets: Array<TargetKind>
)
