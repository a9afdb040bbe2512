package core.aop

/**
 * 当前切面是运行在主线程中
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RunOnUiThread
