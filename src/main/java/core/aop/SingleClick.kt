package core.aop

/**
 * 防止快速点击注解
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SingleClick(
    /**
     * 快速点击间隔
     */
    val value: Long = 1000
)
